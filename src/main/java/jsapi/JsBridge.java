package jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.ActivityHost;
import app.util12.AppUtils;

/**
 * The page's "QFQ2019" object. Each call is handed to app.ads.JsBridge.dispatch with its
 * arguments as arg1..arg3; a value that dispatch reports comes back as the call's return value.
 * Results that arrive later (the WeChat share result) go to the page through callJs.
 */
public class JsBridge {

    /**
     * Object on the page that receives the share result, the id the page gave the request, and
     * the global function that also gets it. Set by registerShareCallback.
     */
    public String bridgeName;
    public String bridgeId;
    public String callbackName;

    private final ActivityHost host;

    public JsBridge(ActivityHost host) {
        this.host = host;
    }

    private String dispatch(String funName, String... args) {
        Activity activity = host.getActivity3();
        if (activity == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < args.length; i++) {
                params.put("arg" + (i + 1), args[i]);
            }
        } catch (JSONException e) {
            return null;
        }
        final String[] result = new String[1];
        new app.ads.JsBridge(activity).dispatch(funName, params, value -> result[0] = value);
        return result[0];
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        dispatch("writeData", key, value);
    }

    @JavascriptInterface
    public String readData(String key) {
        return dispatch("readData", key);
    }

    @JavascriptInterface
    public String sign(String data) {
        return dispatch("sign", data);
    }

    @JavascriptInterface
    public String getToken() {
        return dispatch("getToken");
    }

    @JavascriptInterface
    public String getMemberId() {
        return dispatch("getMemberId");
    }

    @JavascriptInterface
    public void openWechatMicrApp(String path, String miniId) {
        dispatch("openWechatMicrApp", path, miniId);
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String pageConfig, String opt) {
        dispatch("openInnerUrl", url, pageConfig, opt);
    }

    @JavascriptInterface
    public void registerShareCallback(String bridgeName, String bridgeId, String callbackName) {
        this.bridgeName = bridgeName;
        this.bridgeId = bridgeId;
        this.callbackName = callbackName;
    }

    /**
     * Runs bridgeName.method(id, 'result') on the page. Nothing is sent while the page has not
     * named its object.
     */
    public void callJs(String bridgeName, String method, String id, int result) {
        if (AppUtils.isEmptyString(bridgeName) || AppUtils.isEmptyString(method)) {
            return;
        }
        // navigate appends ('result'); bind puts the id in front of it.
        host.navigate(bridgeName + "." + method + ".bind(" + bridgeName + "," + JSONObject.quote(id == null ? "" : id) + ")", result);
    }
}
