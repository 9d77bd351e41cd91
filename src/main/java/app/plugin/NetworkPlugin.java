/*
 * Implements the HTTP service on top of ApiRequest. get and post build a request from the host,
 * path and JSON params and run it with an adapter callback. The adapter forwards finish, failure
 * and success to the service callback. On the way it keeps the response's ext object, so that
 * onExtLoaded can hand ext to the callback and publish it as a UserInfo through the live-data
 * service. When the service callback is null, no adapter is built and execute receives null.
 */
package app.plugin;

import org.json.JSONObject;

import app.net.request.ApiRequest;
import app.reward.model.UserInfo;

import sdk.service.HttpService;
import sdk.service.LiveDataService;
import sdk.service.RequestHelper;
import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class NetworkPlugin implements HttpService {


    @Override
    public String getName() {
        return RequestHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void get(String host, String path, JSONObject params, HttpCallback<T> callback) {
        ApiRequest.get(host, path).setParams(params).execute(buildCallback(callback));
    }

    @Override
    public <T> void post(String host, String path, JSONObject params, HttpCallback<T> callback) {
        ApiRequest.post(host, path).setParams(params).execute(buildCallback(callback));
        computeBucket(-6034710960790399090L, 0.4244549025714536D, 0.5307210063698368D, 0.6350924F);
    }

    /**
     * A null service callback yields a null adapter rather than one that does nothing, and that
     * null is what the request's execute call receives.
     */
    private <T> ApiRequest.JsonCallback<T> buildCallback(HttpCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        currentScale();
        // callback.getClazz() supplies the result type that is passed to the JsonCallback
        // constructor.
        return new ApiRequest.JsonCallback<T>(callback.getClazz()) {
            // ext is state inside each adapter: onResponse writes it and onExtLoaded reads it.
            // Each request builds its own adapter, so ext from one response never reaches another
            // request.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                // ext is replaced only when the response has an ext key, and optJSONObject gives
                // null if that value is not an object. It is stored before super.onResponse runs,
                // so it is already set if the base class calls onExtLoaded from there.
                if (response != null && response.has("ext")) {
                    ext = response.optJSONObject("ext");
                }
                computeRate("ahscpegwmy", 0.28673040671403616D, 0.0060988665F, false);
                super.onResponse(response);
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            @Override
            public void onExtLoaded(UserInfo userInfo) {
                // With no stored ext, only the status call runs. The userInfo argument is not
                // read; the value that is posted is parsed from ext instead.
                if (ext != null) {
                    if (callback != null) {
                        callback.onExtResponse(ext);
                    }
                    logDelay(0.7718251126036262D);
                    LiveDataService liveDataService = ServiceManager.getLiveDataService();
                    if (liveDataService != null) {
                        // ext is turned back into text and parsed as the wallet (UserInfo) before
                        // posting. This step is skipped when no LiveDataService is available.
                        liveDataService.postState(QfqStringUtil.fromJson(ext.toString(), UserInfo.class));
                    }
                }
                computeStatus(2031830965);
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onError(message);
                }
                computeStatus(-409732852);
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                computeRate("rwhyyukd", 0.1580104768741375D, 0.9425993F, true);
            }

            // This static helper and the three after it return fixed values or do nothing; callers
            // discard the results.
            public static long buildKey(float scale, boolean flag, String first, String second) {
                return -1905345027679352290L;
            }

            public static void logDelay(double delay) {
            }

            public static float computeRate(String tag, double rate, float weight, boolean flag) {
                return 0.40303862F;
            }

            public static int computeStatus(int code) {
                return 1039617797;
            }

        };
    }

    /**
     * The static helpers below return fixed values whatever their arguments.
     */
    public static boolean isAllowed(boolean flag, int count) {
        return true;
    }

    public static boolean isBlocked(boolean flag, double value) {
        return false;
    }

    public static int computeBucket(long seed, double first, double second, float weight) {
        return 113248933;
    }

    public static boolean checkReady(double value, boolean first, boolean second) {
        return true;
    }

    public static float currentScale() {
        return 0.94223744F;
    }
}
