package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Signed requests to the app's server; handed in through QfqSdkInfo.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
