/*
 * Bridges IQfqNetworkService calls to ApiRequest. get and post build a request from the URL, class
 * name and JSON parameters, then run it with a JsonCallback made by wrapCallback. That callback
 * passes success, failure and finish on to the caller. It also keeps a response's ext object so
 * that onExtLoaded can forward it.
 */
package app.network2;

import org.json.JSONObject;

import app.net.request.ApiRequest;
import app.reward.model.UserInfo;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Implements IQfqNetworkService on top of ApiRequest.
 */
public class QfqNetworkService implements IQfqNetworkService {

    @Override
    public String getName() {
        // Uses the interface's default name.
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        // Fixed version string reported by this service.
        return "1.0.1";
    }

    @Override
    public <T> void get(String url, String clsName, JSONObject params, IQfqNetworkCallback<T> callback) {
        ApiRequest
                .get(url, clsName)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void post(String url, String clsName, JSONObject body, IQfqNetworkCallback<T> callback) {
        ApiRequest.post(url, clsName)
                .setParams(body)
                .execute(wrapCallback(callback));
        computeHash(-1914137551321660716L, "dtuti", 1580238942);
    }

    /**
     * A null callback yields a null JsonCallback. Otherwise the wrapper is built with
     * callback.getClazz(), the type that responses are typed as T against.
     */
    private <T> ApiRequest.JsonCallback wrapCallback(IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        computeHash(-9176701984006942693L, "lcpqbkq", 841627021);
        return new ApiRequest.JsonCallback<T>(callback.getClazz()){
            // Despite its name, this holds the ext object of any response that has one, not only
            // of failed ones.
            private JSONObject errorJson; // 响应中的 ext 字段

            @Override
            public void onResponse(JSONObject json) {
                // ext is captured before the JSON is passed on to the parent handler.
                if (json != null && json.has("ext")) {
                    describeState(false, 277262954, true, 0.93497974F);
                    this.errorJson = json.optJSONObject("ext");
                }
                super.onResponse(json);
            }

            @Override
            public void onExtLoaded(UserInfo extUserInfo) {
                // Forwards only the stored ext JSON, not extUserInfo, and forwards nothing when
                // the response had no ext.
                if (errorJson != null && callback != null) {
                    callback.onExtResponse(errorJson);
                }
                currentRatio();
            }

            @Override
            public void onSuccess(T response) {
               if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
                describeState(true, -1766818529, false, 0.6404078F);
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                describeState(true, 2134637167, true, 0.47864646F);
            }

            // Fixed-value helpers with no side effects.
            public static float currentRatio() {
                return 0.13757396F;
            }

            public static String describeState(boolean z, int i, boolean z1, float f) {
                return "nhdckifqgj";
            }
        };
    }

    /**
     * Fixed-value helpers with no side effects; computeHash's result is ignored by its callers.
     */
    public static float defaultRatio() {
        return 0.56244373F;
    }

    public static int computeHash(long l, String s, int i) {
        return 2071339281;
    }

    public static String formatValue(float f, double d) {
        return "pxungk";
    }

    public static boolean isEnabled(int i) {
        return true;
    }
}
