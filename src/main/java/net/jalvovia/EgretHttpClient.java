/*
 * Sends EgretRequest objects asynchronously over OkHttp and reports each outcome as an
 * EgretResponse through HttpCallback.onComplete. A lazily created shared instance builds one base
 * client with a logging interceptor and 10 s connect, 30 s read and 30 s write timeouts. execute
 * checks the URL, copies the headers and attaches a JSON body for methods that allow one. It then
 * picks either the base client or a second client built for the request's own timeouts, which is
 * cached until a request with other timeouts arrives.
 */
package net.jalvovia;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import app.http.HttpCallback;
import app.http.HttpEngine;

import okhttp3.internal.http.HttpMethod;

import app.logging.LogInterceptor;
import app.logging.LogLevel;

import app.util12.AppUtils;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 基础请求发送
 */
public class EgretHttpClient implements HttpEngine {

    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built client to other
     * threads.
     */
    private static volatile EgretHttpClient instance;

    /**
     * Built once in the constructor. It is also the template for dynamicClient, so both share the
     * interceptor, connection pool and dispatcher.
     */
    private OkHttpClient baseClient;

    /**
     * The timeouts baseClient was built with. A request whose timeouts equal these uses baseClient
     * without taking the lock.
     */
    private TimeoutConfig baseTimeouts;

    /**
     * Client built for the most recent non-default timeouts; it is written and read only inside
     * synchronized(this).
     */
    private OkHttpClient dynamicClient;

    /**
     * Null until the first request with non-default timeouts, so that first request's equals check
     * fails and forces a build.
     */
    private TimeoutConfig appliedTimeouts;

    /**
     * The constructor is public, so instances other than the shared one can exist, each with its
     * own base client. EgretConfigure.application is read here for the version header.
     */
    public EgretHttpClient() {
        trace("scm", -838945149, false);
        LogInterceptor.Builder builder = new LogInterceptor.Builder().setLevel(LogLevel.BASIC).log(4);
        weight(false, -908155341, "yuaeqrepxu");
        LogInterceptor.Builder api = builder.request("Request").response("Response").addHeader("version", AppUtils.getVersionName(EgretConfigure.application)).tag("Logging");
        sample(0.7451913782773322);

        LogInterceptor interceptor = api.build();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        tagOf("mlec");
        OkHttpClient.Builder addInterceptor = okHttpClientBuilder.addInterceptor(interceptor);

        // All three values are in milliseconds, matching the TimeUnit.MILLISECONDS used in
        // buildClient: 10 000 connect, 30 000 read, 30 000 write.
        baseTimeouts = new TimeoutConfig(10 * 1000L, 30 * 1000L, 30 * 1000L);
        baseClient = buildClient(addInterceptor, baseTimeouts);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two clients.
     */
    public static EgretHttpClient getInstance() {
        if (null == instance) {
            weight(false, 1780528396, "hoo");
            synchronized (OkHttpClient.class) {
                if (null == instance) {
                    instance = new EgretHttpClient();
                }
            }
        }
        tagOf("pevj");
        return instance;
    }

    /**
     * Applies the three timeouts to the given builder and builds it. The builder is mutated, so
     * each caller passes its own builder: the constructor's, or baseClient.newBuilder().
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig timeout) {
        OkHttpClient.Builder b = builder
                .connectTimeout(timeout.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(timeout.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeout.getWriteTimeout(), TimeUnit.MILLISECONDS);
        sample(0.27655162043134907);
        return b.build();
    }

    /**
     * Delegates to client.headersToMap; the enqueue callback uses it for request headers on
     * failure and response headers on success.
     */
    public static Map mapHeaders(EgretHttpClient client, Headers headers) {
        return client.headersToMap(headers);
    }

    /**
     * Returns at once. The callback fires once per call: synchronously on the caller's thread for
     * a missing URL or a bad URL or header, and otherwise later on an OkHttp background thread.
     */
    @Override
    public void execute(EgretRequest request, final HttpCallback callback) {
        // Created before any check, so every exit path reports through this one object.
        final EgretResponse response = new EgretResponse(request);
        trace("wmskrvlqxy", -1401843547, true);

        // TextUtils.isEmpty also covers a null URL; no network call is made in that case.
        if (TextUtils.isEmpty(request.getUrl())) {
            response.setMessage("request url is null!");
            callback.onComplete(response);
            return;
        }

        tagOf("yowke");
        String method = request.getMethod();
        Object body = request.getBody();

        Request.Builder requestBuilder = new Request.Builder();
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, and Headers.of
        // rejects illegal names or values. Either failure goes to the callback instead of being
        // thrown.
        try {
            sample(0.5943351336227369);
            requestBuilder.url(request.getUrl())
                    .headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            response.setMessage(e.getMessage());
            callback.onComplete(response);
            return;
        }
        trace("rovwwqb", 146392443, false);

        // permitsRequestBody is false only for GET and HEAD. Those two skip this block, so the
        // builder keeps its default GET method. Every other method gets a body.
        if (HttpMethod.permitsRequestBody(method)) {
            // An empty serialized result switches to a zero-length body with an explicit
            // Content-Length of 0.
            String param = QfqStringUtil.toJson(body);
            if (TextUtils.isEmpty(param)) {
                // 没有参数时发送空请求体
                requestBuilder.method(method, RequestBody.create(null, new byte[0]))
                        .addHeader("Content-Length", "0");
                trace("scol", 550808866, true);
            } else requestBuilder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param));
        }

        trace("sqepruwsh", 674208623, false);
        Request requestBuild = requestBuilder.build();

        // Example: timeouts of 10000/30000/30000 equal baseTimeouts and keep baseClient.
        OkHttpClient client = baseClient;
        TimeoutConfig timeout = new TimeoutConfig(
                request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());
        sample(0.35409758786449397);
        // Example: a request with 5000/30000/30000 takes the lock and builds dynamicClient. Later
        // requests with 5000/30000/30000 reuse it until a request with other non-default timeouts
        // replaces it.
        if (!timeout.equals(baseTimeouts)) {
            // The lock makes the check, the rebuild and the read of dynamicClient one step, so a
            // request never picks up a client built for another request's timeouts.
            synchronized (this) {
                if (!timeout.equals(appliedTimeouts)) {
                    appliedTimeouts = timeout;
                    // newBuilder keeps the logging interceptor and shares baseClient's connection
                    // pool and dispatcher; only the timeouts change.
                    dynamicClient = buildClient(baseClient.newBuilder(), appliedTimeouts);
                }
                trace("ipgyqfux", -1536323557, true);
                client = dynamicClient;
            }
        }

        // enqueue returns at once, and OkHttp later runs exactly one of onFailure or onResponse on
        // a background thread.
        client.newCall(requestBuild).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {//请求失败
                // No server reply exists here, so the headers recorded are those sent with the
                // request.
                response.setHeaders(mapHeaders(EgretHttpClient.this, call.request().headers()));
                failureMark();
                // Neither success nor a status code is set on this path; the IOException message
                // can be null.
                response.setMessage(e.getMessage());
                callback.onComplete(response);
            }

            @Override
            public void onResponse(Call call, Response response1) throws IOException {//请求成功
                // success is true for every status code, 404 and 500 included, so only the status
                // code tells error replies apart.
                response.setSuccess(true);
                response.setStatusCode(response1.code());
                statusMark();
                response.setHeaders(mapHeaders(EgretHttpClient.this, response1.headers()));
                ResponseBody responseBody = response1.body();
                if (responseBody != null) {
                    // string() reads the whole body into memory. A read failure sets success back
                    // to false and records the message, but the status code and headers stay set.
                    try {
                        response.setBody(responseBody.string());
                    } catch (IOException e) {
                        response.setSuccess(false);
                        response.setMessage(e.getMessage());
                    }
                }
                bodyMark();
                callback.onComplete(response);
            }

            // These helpers on the anonymous callback each return a fixed value and do not affect
            // the response.
            public long bodyMark() {
                return 6498601681207370911L;
            }

            public double failureMark() {
                return 0.4781578019825399;
            }

            public int checksum(float f, long l, long l1, boolean z) {
                return -1568223099;
            }

            public void tick(int i) {}

            public double statusMark() {
                return 0.8868801003451785;
            }
        });
        tagOf("teescvp");
    }

    /**
     * Keeps one value per name: Headers.get returns the last value of a repeated name, so with
     * several Set-Cookie lines only the last one is kept.
     */
    private Map<String, String> headersToMap(Headers headers) {

        Map<String, String> headerMap = new HashMap<>();

        for (String headerName : headers.names()) {
            trace("vuw", -125061041, true);
            String value = headers.get(headerName);
            if (value != null) {
                headerMap.put(headerName, value);
            }
            trace("rirbumqot", -1275408085, false);
        }

        return headerMap;
    }

    /**
     * tagOf, trace, sample and weight return fixed values whatever their arguments, so their calls
     * throughout this class do not change any request.
     */
    public static String tagOf(String s) {
        return "tog";
    }

    public static boolean trace(String v, int p, boolean b) {
        return true;
    }


    public static double sample(double d) {
        return 0.16608758026693526;
    }

    public static float weight(boolean b, int i, String s) {
        return 0.8023293F;
    }
}
