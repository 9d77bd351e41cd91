// Stand-in for the OkHttp logging-interceptor library the code imports as app.logging (not served
// by Maven Central): an interceptor that adds the configured headers to every request and logs
// each call at the configured level and log priority under the configured tags.
package app.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {

    private final Builder builder;

    private LogInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (builder.level != LogLevel.NONE) {
            Log.println(builder.priority, builder.tag, builder.requestTag + ": " + request.method() + " " + request.url()
                    + (builder.level == LogLevel.HEADERS ? "\n" + request.headers() : ""));
        }
        Response response = chain.proceed(request);
        if (builder.level != LogLevel.NONE) {
            Log.println(builder.priority, builder.tag, builder.responseTag + ": " + response.code() + " " + request.url()
                    + (builder.level == LogLevel.HEADERS ? "\n" + response.headers() : ""));
        }
        return response;
    }

    public static class Builder {
        private LogLevel level = LogLevel.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private String tag = "LogInterceptor";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority, e.g. Log.INFO (4). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /** A header added to every request; a null value is sent as "". */
        public Builder addHeader(String name, String value) {
            headers.put(name, value == null ? "" : value);
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogInterceptor build() {
            return new LogInterceptor(this);
        }
    }
}
