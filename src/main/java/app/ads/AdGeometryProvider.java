/*
 * Declares what a JavaScript bridge can ask of the host: open a pop window and get its result,
 * send network requests, and read or set SDK values such as turn, coin and bonus cash. Pop-window
 * and network results come back asynchronously through PopCallback or NetCallback, and fetchTask
 * reports through a JsBridge.ResultCallback.
 */
package app.ads;

import android.app.Activity;

import org.json.JSONObject;

import ad.model.AppConfig;

public interface AdGeometryProvider {
    AppConfig getTemplate2();
    boolean hasTurns();
    void open(Activity activity, String jsJsonObj, PopCallback callback);

    void postRequest(String url,String traceId,JSONObject body, NetCallback callback);
    void sendQuery(String url,String traceId,JSONObject body, NetCallback callback);


    void sendSignedRequest(String url, String traceId, JSONObject body, NetCallback callback);
    void setShowing(boolean show);
    double getBonusCash2();
    void setCoin2(int coin);
    void setBonusCash2(double bonus);
    void setAutoClose(boolean auto);
    boolean hasModel();

    void fetchTask(JsBridge.ResultCallback callback);

    interface PopCallback {
        void onError(String msg);
        void onResult(String jsonResult, String fromUrl);
    }

    interface NetCallback {
        void onResponse(JSONObject response);
        void onErrorResponse(String msg);
    }
}
