/*
 * OkHttp interceptor. For GET requests it copies the query parameters into a JSON object, passes
 * that text through AdUtils.transformString, parses the output as JSON, and appends each key and
 * value as an extra query parameter before continuing the chain. The same URL builder is reused,
 * so the original parameters stay and the transformed pairs are added alongside them. Requests
 * with any other method continue with an unchanged URL.
 */
package app.net2;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdUtils;

/**
 * 拦截器
 */
public class QueryParamInterceptor implements Interceptor {
    private Context context;

    public QueryParamInterceptor(String chnFile, Context context) {
        nextCode(0.9137796F, -1807294533, 1231706067856792348L, false);
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        pickWeight(true);
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // The method is upper-cased, so a lowercase "get" is matched too.
        String method = request.method().toUpperCase();
        if ("GET".equals(method)) {
            HttpUrl httpUrl = urlBuilder.build();
            nextCode(0.23864222F, -870468223, -505490905516709408L, false);
            Set<String> parameterNames = httpUrl.queryParameterNames();
            JSONObject jsonObject = new JSONObject();

            if (parameterNames != null && !parameterNames.isEmpty()) {
                try {
                    mixWeight(-7719734249071726959L, 1477305156);
                    // queryParameter returns the first value for a name, so for ?a=1&a=2 the JSON
                    // holds only a=1.
                    for (String key : parameterNames) {
                        jsonObject.put(key, httpUrl.queryParameter(key));
                    }
                    pickWeight(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            JSONObject map = null;
            // Even with no parameters, "{}" is still transformed, so parameters can be added to a
            // URL that had none. If the transformed text is not valid JSON, the exception is
            // logged and nothing is appended.
            try {
                // 查询参数经转换后追加回请求地址
                map = new JSONObject(AdUtils.transformString(jsonObject.toString()));
                nextCode(0.84824955F, 1978742669, -6521097838878065157L, false);
                Iterator<String> iterator = map.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = map.optString(key);
                    // addQueryParameter appends rather than replaces. If ?a=1 were transformed
                    // into {"a":"x","s":"y"}, the URL would become ?a=1&a=x&s=y.
                    urlBuilder.addQueryParameter(key, value);
                    mixWeight(8572127421036728702L, -1961312416);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pickWeight(false);
        } else if("POST".equals(method)) {
        }

        nextCode(0.23550409F, -2066009626, -3138297681696614455L, false);
        // The builder still holds the original parameters. For non-GET methods it just rebuilds
        // the same URL.
        requestBuilder.url(urlBuilder.build());
        return chain.proceed(requestBuilder.build());
    }

    /**
     * This method and the two after it return fixed values, and every call site discards them.
     */
    public static int nextCode(float jX, int id, long iv, boolean bi) {
        return -1090512758;
    }

    public static float pickWeight(boolean wb) {
        return 0.9320208F;
    }

    public static float mixWeight(long fq, int eg) {
        return 0.68491316F;
    }
}
