package userconfig;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.home2.ServerUrls;
import app.net.request.ApiRequest;
import app.util12.PrefsStore;

import sdk.service.ServiceManager;

/**
 * The app's function config (switches and ad codes of its features) from the server
 * ("Config/Function" of the service host), kept in preferences so the last one is at hand on the
 * next start.
 */
public class FunctionManager {

    private static final String CACHE_KEY = "qfq_function_config";
    private static final FunctionManager INSTANCE = new FunctionManager();

    public static FunctionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The stored config when there is one, else a fresh request.
     */
    public void fetchConfig(ConfigResponse callback) {
        JSONObject cached = getCachedConfig();
        if (cached != null) {
            callback.onResponse(cached);
            return;
        }
        requestConfig(callback);
    }

    /**
     * Asks the server; a config it answers is stored before the callback gets it.
     */
    public void requestConfig(ConfigResponse callback) {
        ApiRequest.get(ServerUrls.getServiceUrl(), "Config/Function")
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject config) {
                        if (config != null) {
                            PrefsStore.saveString(context(), CACHE_KEY, config.toString());
                        }
                        callback.onResponse(config);
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.onResponse(null);
                    }
                });
    }

    /**
     * The last config the server answered, or null.
     */
    public JSONObject getCachedConfig() {
        String json = PrefsStore.loadString(context(), CACHE_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static Context context() {
        return ServiceManager.getInstance().getApplication();
    }
}
