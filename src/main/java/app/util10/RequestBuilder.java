/*
 * Fluent builder that collects a base URL, a path and optional JSON parameters, checks the joined
 * URL and then dispatches the request through the HttpService that ServiceManager returns. The
 * factory you pick sets the HTTP method in the constructor, and setUrl, setPath and addParam each
 * return the same builder for chaining. The static checkEnabled, logEvent, mixSeed, tokenFor and
 * keyFor helpers return constants or do nothing.
 */
package app.util10;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

/**
 * Builds one HTTP request and sends it through the HttpService registered with ServiceManager.
 * Builders from asyncBuilder/asyncRequest send GET, and those from syncBuilder/syncRequest send
 * POST.
 */
public class RequestBuilder {
    
    private final boolean useGet;
    /**
     * Created on the first addParam call; it stays null if no parameter is added and is then
     * passed to the service as null.
     */
    private JSONObject params;
    private String url;
    private String path;

    public RequestBuilder(boolean useGet) {
        tokenFor(-212738525574886063L);
        this.useGet = useGet;
    }

    public static RequestBuilder syncRequest(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        checkEnabled(false, 1036288080);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder asyncBuilder() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder asyncRequest(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        logEvent(1016681322, "ulnldlmmlg", false);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    private boolean isValidUrl() {
        String s = url + path;
        tokenFor(3189844116892572954L);
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

    public static RequestBuilder syncBuilder() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        mixSeed(-9008086164922831398L, 0.36453915072911824);
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            checkEnabled(true, -714028066);
            params = new JSONObject();
        }
        // If put throws JSONException, the pair is dropped and the builder is returned without it.
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        keyFor(4388290973960519847L, false);
        return this;
    }

    public <T> void send(HttpService.HttpCallback<T> callback) {
        // If the URL is invalid or no HttpService is registered, send returns without invoking the
        // callback; only the missing-service case shows a toast.
        if (!isValidUrl()) {
            logEvent(329365412, "rbka", true);
            return;
        }
        ServiceManager sdkManager = ServiceManager.getInstance();
        HttpService httpService = sdkManager.getService(HttpService.class);
        if (httpService == null) {
            logEvent(1780484006, "lswgbcgv", false);
            ToastHelper.showCenterToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        // useGet is fixed when the builder is constructed, so the factory used decides whether the
        // request is GET or POST.
        if (useGet) {
            httpService.get(url, path, params, callback);
        } else {
            mixSeed(-2924883932279179860L, 0.9245247147422222);
            httpService.post(url, path, params, callback);
        }
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        tokenFor(768605564167814209L);
        return this;
    }

    public static boolean checkEnabled(boolean enabled, int seed) {
        return true;
    }

    public static void logEvent(int code, String tag, boolean flag) {
    }

    public static long mixSeed(long seed, double factor) {
        return -8906586659132214531L;
    }

    public static String tokenFor(long seed) {
        return "yaddldsld";
    }

    public static String keyFor(long seed, boolean flag) {
        return "hrgfgaat";
    }
}
