/*
 * Sends the SDK's HTTP requests through one shared client. Each public method builds a JSONObject
 * of fields and runs it through a SignedParams helper. It then either encodes the object into a
 * GET query string or serializes it as a POST body, wraps it in an RsaUtils request and hands it
 * to the queue made from the application context. Hosts come from three URL helpers that switch to
 * test hosts when AdSdkManager's appInfo is enabled. Results reach callers only through the
 * ResultWrapper listeners they pass, and several methods drop those results or return early
 * without calling either listener.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.error.NetworkError;
import ad.model.DeviceSecurityInfo;
import ad.report.AdActionReport;
import ad.report.EventReport;
import ad.report.DeviceInfo;

import request.ResultWrapper;
import request.StringUtils;

import net.rentarex.RsaUtils;
import net.rentarex.AdCacheManager;

import ads.sdk.AdSdkManager;

import app.home2.ServerUrls;
import app.util.JsonUtils;
import app.util12.AesUtils;
import app.util12.AppUtils;
import app.util12.SignedParams;
import app.util12.PrefsStore;

/**
 *
 * 广告相关的接口请求类
 */

public class AdApiClient {
    /**
     * Created eagerly when the class is first loaded, so AdSdkManager must already hold a context
     * by then; if getContext() returns null, the constructor throws and class initialization
     * fails.
     */
    private static AdApiClient instance = new AdApiClient();

    /**
     * Request queue built from the application context; every request method here ends by passing
     * an RsaUtils request to its execute method.
     */
    private StringUtils api;

    private AdApiClient(){
        api = AdCacheManager.create(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    /**
     * Returns the one instance built at class load, so all callers share the same queue.
     */
    public static AdApiClient getInstance(){

        return instance;
    }

    /**
     * Picks the test host when appInfo exists and isEnabled() is true, otherwise the production
     * host, and passes the choice through ServerUrls.local; getRootUrl and getHomeUrl apply the
     * same rule and differ only in the path suffix.
     */
    private String getBaseUrl(){
        return ServerUrls.local(AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isEnabled() ?
                "http://api.test.service.example/v1/" :
                "https://api.service.example/v1/");
    }

    private String getRootUrl(){//获取根域名
        return ServerUrls.local(AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isEnabled() ?
                "http://api.test.service.example/" :
                "https://api.service.example/");
    }
    private String getHomeUrl(){//获取优化域名
        return ServerUrls.local(AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isEnabled() ?
                "http://api.test.service.example/home/" :
                "https://api.service.example/home/");
    }

    public boolean isExternalUrl( String url){
        if (TextUtils.isEmpty(url))
            return false;

        List<String> specialDomains = Arrays.asList(
                "nb3",
                "mini-game.partner.example",
                "nb2"
        );

        try {
            java.net.URL u = new java.net.URL(url);
            String host = u.getHost();
            for (int i = 0; i < specialDomains.size(); i++) {
                String domain = specialDomains.get(i);
                if (host.contains(domain)) {
                    return false;
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    public void fetchOffNotice(ResultWrapper.SuccessListener<JSONObject> listener) {
        // Sends only the signed fields as parameters, and the empty error handler means failures
        // are dropped; only the success listener ever hears back.
        getInstance().sendGet(getRootUrl(), "Home/AppOffNoticeWeb", null, listener, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {
            }
        });
    }

    /**
     * Builds a GET URL: a null or empty base falls back to getBaseUrl, and null params become an
     * empty object. The signed fields are added before encoding, so they appear in the query.
     */
    public void sendGet(String baseUrl, String url, JSONObject params, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        if (AppUtils.isEmptyString(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        StringBuilder paramStr = new StringBuilder();
        if (params == null) {
            params = new JSONObject();
        }
        SignedParams.buildSignedParams(params);

        try {
            Iterator<String> paramsKeys = params.keys();
            while (paramsKeys.hasNext()) {
                String key = paramsKeys.next();
                String value = params.getString(key);
                // Pairs with an empty key or value are dropped, and only values are URL-encoded as
                // UTF-8; keys go in unchanged, in the object's iteration order.
                if (!AppUtils.isEmptyString(key) && !AppUtils.isEmptyString(value)) {
                    paramStr.append("&");
                    paramStr.append(key);
                    paramStr.append("=");
                    paramStr.append(URLEncoder.encode(value, "utf-8"));
                }
            }

        } catch (JSONException e) {
            // A failing getString ends the loop, and the pairs already appended are still sent.
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Removes the leading '&' of the first pair, e.g. "&a=1&b=x" becomes "a=1&b=x".
        if (paramStr.length() > 0) {
            paramStr.deleteCharAt(0);
        }

        // The '?' is appended even when no pairs remain, so the URL then ends in '?'.
        String realUrl = baseUrl + url + "?" + paramStr.toString();

        // The four-argument form carries no body; the POST helpers use the form with a leading
        // integer instead.
        RsaUtils request = new RsaUtils(realUrl, null, listener, errorListener);

        this.api.execute(request);
    }

    public void reportRisk(SecurityToken token, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            // With a null token the request is still sent, carrying only the signed fields.
            if (token != null) {
                jsonObject.put("deviceToken", token.token);
            }
        } catch (Exception e) {
        }

        post(null, "DefenceBrushIsRisk", jsonObject, listener, errorListener);
    }

    /**
     * Sends a JSON body. The fields are signed first, then a null or empty base falls back to
     * getBaseUrl before the external check, so a null base is tested as the default host.
     */
    public void post(String baseUrl, String url, JSONObject jsonObject, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        SignedParams.buildSignedParams(jsonObject);
        if (AppUtils.isEmptyString(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        String realUrl = baseUrl + url;
        String params = jsonObject.toString();
        // The check looks only at the base, not the appended path; when it is true, the serialized
        // body is passed through AesUtils.decrypt before sending.
        if (isExternalUrl(baseUrl)){
            params = AesUtils.decrypt(jsonObject.toString());
        }
        RsaUtils request = new RsaUtils(1, realUrl, params, listener, errorListener);

        this.api.execute(request);
    }

    public void fetchDefenceConfig(DeviceSecurityInfo deviceSecurityInfo, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            // Any failure here is swallowed, so the request goes out without the ext field.
            jsonObject.put("ext", JsonUtils.toJson(deviceSecurityInfo));
        } catch (Exception e) {
        }

        post(null, "DefenceBrushConfig", jsonObject, listener, errorListener);
    }

    /**
     * Sends a GET to the base URL with type as the path, signing with the legacy helper instead of
     * buildSignedParams.
     */
    public void sendDeviceInfo(String type, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject jsonObject = new JSONObject();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            jsonObject.put("mac", AppUtils.getEmptyString(context));
            jsonObject.put("androidid", AppUtils.getAndroidId(context));
            jsonObject.put("oaid", AdSdkManager.getInstance().getOaid());
            SignedParams.buildSignedParamsLegacy(jsonObject);

            try {
                Iterator<String> paramsKeys = jsonObject.keys();
                while (paramsKeys.hasNext()) {
                    String key = paramsKeys.next();
                    String value = jsonObject.getString(key);
                    if (!AppUtils.isEmptyString(key) && !AppUtils.isEmptyString(value)) {
                        stringBuilder.append("&");
                        stringBuilder.append(key);
                        stringBuilder.append("=");
                        stringBuilder.append(URLEncoder.encode(value, "utf-8"));
                    }
                }

            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(0);
            }
        } catch (JSONException e) {

        }

        // If a put above throws, the outer catch leaves the builder empty, and the request is
        // still sent with a bare '?' and no fields.
        String realUrl = this.getBaseUrl() + type + "?" + stringBuilder.toString();

        RsaUtils request = new RsaUtils(realUrl, null, listener, errorListener);

        this.api.execute(request);
    }

    /**
     * 神策事件埋点
     *
     * @param eventReport
     * @param listener
     * @param errorListener
     */
    public void trackSensors(EventReport eventReport, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        // Passes the full target as the base and an empty path, so the external check runs on the
        // root host plus SensorsData/Track.
        post(getRootUrl() + "SensorsData/Track", "", eventReport.toJsonObj(), listener, errorListener);
    }

    /**
     * 上传事件信息
     *
     * @param adActionReport
     * @param listener
     * @param errorListener
     */
    public void reportEvent(AdActionReport adActionReport, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {

        post(getBaseUrl(), "eventreport", adActionReport.toJsonObj(), listener, errorListener);
    }

    public void reportStatistics() {
        // Debug mode skips the report entirely; otherwise a fixed body is posted to the log
        // collector, and both the response and any error are discarded.
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("methodName", "onlineStatistics");
            jsonObject.put("frequency", 30);
        } catch (Exception e) {
        }
        String url = ServerUrls.local("https://logcollect.service.example/") + "sdk";
        AdApiClient.getInstance().post(url, "", jsonObject, new ResultWrapper.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {

            }
        }, new ResultWrapper.ErrorHandler() {
            @Override
            public void onError(NetworkError error) {

            }
        });
    }

    public void reportUserEvent(int eventId, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        // Only ids 1 through 5 are sent; any other value returns without calling either listener.
        if (eventId > 5 || eventId < 1) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        String prefStr = "UserEvent-32";
        // The trace id is generated once by AppUtils.getUseId and cached under this key, so later
        // calls reuse it; it is loaded even for ids 3 to 5, which never send it.
        String useId = PrefsStore.loadString(AdSdkManager.getInstance().getContext(), prefStr, "");
        if (JsonUtils.isBlank(useId)){
            useId = AppUtils.getUseId();
            PrefsStore.saveString(AdSdkManager.getInstance().getContext(), prefStr, useId);
        }
        try {
            // Ids 1 and 2 carry the cached trace id, while 3, 4 and 5 send only their event name;
            // e.g. 4 sends id=exit_left plus the signed fields.
            if (eventId == 1) {
                jsonObject.put("id", "open_record");
                jsonObject.put("tracecode", useId);
            } else if (eventId == 2) {
                jsonObject.put("id", "open_match");
                jsonObject.put("tracecode", useId);
            } else if (eventId == 3) {
                jsonObject.put("id", "authwrite_reject");
            } else if (eventId == 4) {
                jsonObject.put("id", "exit_left");
            } else if (eventId == 5) {
                jsonObject.put("id", "authimei_reject");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder stringBuilder = new StringBuilder();
        SignedParams.buildSignedParams(jsonObject);

        try {
            Iterator<String> paramsKeys = jsonObject.keys();
            while (paramsKeys.hasNext()) {
                String key = paramsKeys.next();
                String value = jsonObject.getString(key);
                if (!AppUtils.isEmptyString(key) && !AppUtils.isEmptyString(value)) {
                    stringBuilder.append("&");
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(URLEncoder.encode(value, "utf-8"));
                }
            }

        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(0);
        }
        // Sent as a GET on the home host, with the query built the same way as in sendGet.
        RsaUtils request = new RsaUtils(getHomeUrl() + "OptimizeEvent?" + stringBuilder.toString(), null, listener, errorListener);

        this.api.execute(request);
    }

    public void reportOptimize(DeviceInfo deviceInfo, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        JSONObject jsonObject = deviceInfo.toJsonObj();
        post(getBaseUrl(), "Jbhuowa", jsonObject, listener, errorListener);
    }

    // 与 post 相同，但请求方法为 2
    public void postSigned(String baseUrl, String url, JSONObject jsonObject, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        SignedParams.buildSignedParams(jsonObject);
        if (AppUtils.isEmptyString(baseUrl)) {
            baseUrl = getBaseUrl();
        }
        String realUrl = baseUrl + url;
        String params = jsonObject.toString();
        // As in post, the base is defaulted before this check, so a null base is tested as the
        // default host.
        if (isExternalUrl(baseUrl)){
            params = AesUtils.decrypt(jsonObject.toString());
        }
        RsaUtils request = new RsaUtils(2, realUrl, params, listener, errorListener);

        this.api.execute(request);
    }

    /**
     * 发送事件记录(非神策)
     * @param event 事件名
     * @param params 自定义参数
     */
    public void sendEvent(String event, JSONObject params, ResultWrapper.SuccessListener<JSONObject> listener, ResultWrapper.ErrorHandler errorListener) {
        //debug模式下不发送任何记录
        if (AdSdkManager.getInstance().isDebugMode()) {
            // Returns without calling either listener, so in debug mode callers receive no
            // callback at all.
            return;
        }

        // The event name and then the app id become path segments; e.g. event launch with app id
        // 123 posts to the ServerUrls.local result followed by sdk/launch/123/.
        String url = ServerUrls.local("https://event.service.example/") + "sdk/" + event + "/";
        post(url, AdSdkManager.getInstance().getAppIdStr() + "/", params, listener, errorListener);

    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float blend(int i, String s, int i1, long l) {
        return 0.86331004F;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double weigh(int i, double d) {
        return 0.38315098841617057;
    }

    /**
     * Returns the same constant for any argument.
     */
    public static long stamp(float f) {
        return -4348518508942963815L;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void trace(String s, long l, double d, String s1) {
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static long combine(int i, int i1) {
        return -3017400358116804483L;
    }
}
