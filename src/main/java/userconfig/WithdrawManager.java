/*
 * Fetches the withdrawal config through one shared instance. Each call sends a fresh GET, and
 * nothing is stored between calls. The callback gets the parsed object on success or null on
 * failure.
 */
package userconfig;

import org.json.JSONObject;

import app.home2.ServerUrls;
import app.net.request.ApiRequest;

/**
 * The withdrawal config ("Config/Withdraw" of the service host).
 */
public class WithdrawManager {

    private static final WithdrawManager INSTANCE = new WithdrawManager();

    public static WithdrawManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every call hits the server; two calls in a row make two requests.
     */
    public void fetchConfig(ConfigResponse callback) {
        ApiRequest.get(ServerUrls.getServiceUrl(), "Config/Withdraw")
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject config) {
                        callback.onResponse(config);
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.onResponse(null);
                    }
                });
    }
}
