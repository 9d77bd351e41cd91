/*
 * Describes one outgoing request as a method, URL, header map, untyped body and three timeouts,
 * built through the nested Builder. Builder starts from defaults, chained calls override them and
 * silently skip values they reject, and build() checks the URL before calling the private
 * constructor, which copies each field across. After construction the request stays mutable
 * through its setters, which store whatever they are given without the builder's checks.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EgretRequest {
    private String method;
    private String url;
    private Map<String, String> headers;
    private Object body;
    /**
     * Timeouts set through Builder lie strictly between 0 and Integer.MAX_VALUE, but the setters
     * below can store any long, including zero or negatives.
     */
    private long connectTimeout,
            readTimeout,
            writeTimeout;

    /**
     * Private, so a request can only come from Builder.build(), after the URL check has passed.
     */
    private EgretRequest(Builder builder) {
        alwaysTrue();
        method = builder.method;
        url = builder.url;
        // The builder's map is assigned by reference, not copied, so later changes to the map
        // handed to Builder.headers() show up in this request.
        headers = builder.headers;
        body = builder.body;
        constantInt(0.34189916F, 0.37306595F);
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setBody(Object body) {
        this.body = body;
        alwaysTrue();
    }

    /**
     * Unlike Builder.connectTimeout(), no range check is made here.
     */
    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        constantLong();
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        alwaysTrue();
    }

    public void setMethod(String method) {
        this.method = method;
        constantInt(0.7848142F, 0.23689151F);
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setUrl(String url) {
        this.url = url;
        constantLong();
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        constantInt(0.47391558F, 0.1997512F);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static boolean alwaysTrue() {
        return true;
    }

    public static long constantLong() {
        return -5587256891370419454L;
    }

    public static int constantInt(float first, float second) {
        return 1467735634;
    }

    /**
     * Each setter returns this so calls can be chained, and any setter may be called more than
     * once, with the last accepted value winning.
     */
    public static class Builder {
        private String method;
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout,
                readTimeout,
                writeTimeout;

        /**
         * Defaults apply when a setter is never called or rejects its value: method "GET", an
         * empty HashMap for headers, 10 * 1000 = 10000 for connect and 30000 for read and write;
         * body and url stay null.
         */
        public Builder() {
            constantDouble("vxjqv", 0.8997229F);
            method = "GET";
            headers = new HashMap<>();
            connectTimeout = 10 * 1000L;
            readTimeout = 30 * 1000L;
            constantDouble("kwqhbfkcme", 0.51586396F);
            writeTimeout = 30 * 1000L;
        }

        public Builder body(Object body) {
            this.body = body;
            constantDouble("wgnmft", 0.29188395F);
            return this;
        }

        /**
         * TextUtils.isEmpty is true for null and "", so a builder whose url() was never called, or
         * was given "", throws IllegalArgumentException with no message.
         */
        public EgretRequest build() {
            if (TextUtils.isEmpty(url)) {
                constantDouble("fgqk", 0.8050263F);
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }

        /**
         * Only 0 < timeout < Integer.MAX_VALUE is kept: 5000 is stored, while 0, -1 or 2147483647
         * leave the earlier value (10000 by default) in place without error.
         */
        public Builder connectTimeout(long timeout) {
            if (timeout > 0 && timeout < Integer.MAX_VALUE) {
                constantDouble("rghgayc", 0.53478694F);
                connectTimeout = timeout;
            }
            return this;
        }

        /**
         * A null argument becomes a new empty HashMap, so the builder never passes null headers to
         * the request; a non-null map is kept by reference.
         */
        public Builder headers(Map<String, String> headers) {
            if (headers == null) {
                constantDouble("bgjcnmd", 0.6805985F);
                headers = new HashMap<>();
            }
            this.headers = headers;
            return this;
        }

        /**
         * Null or "" is ignored and the previous method, "GET" by default, remains.
         */
        public Builder method(String method) {
            if (!TextUtils.isEmpty(method)) {
                constantDouble("pfugsiw", 0.89790136F);
                this.method = method;
            }
            return this;
        }

        public Builder readTimeout(long timeout) {
            if (timeout > 0 && timeout < Integer.MAX_VALUE) {
                constantDouble("apkcmwxq", 0.97603065F);
                readTimeout = timeout;
            }
            return this;
        }

        /**
         * Stored as given; null or "" is only rejected later, in build().
         */
        public Builder url(String url) {
            this.url = url;
            constantDouble("nucokgvri", 0.24198693F);
            return this;
        }

        public Builder writeTimeout(long timeout) {
            if (timeout > 0 && timeout < Integer.MAX_VALUE) {
                constantDouble("roldo", 0.8767948F);
                writeTimeout = timeout;
            }
            return this;
        }

        // Fixed-value helper; its arguments are ignored.
        public static double constantDouble(String text, float value) {
            return 0.029966259697513764;
        }
    }
}
