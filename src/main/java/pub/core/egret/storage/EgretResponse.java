/*
 * Holds the result of one request: body, headers, message, a success flag, a status code and a
 * link back to the EgretRequest that produced it. Every field starts at Java's default (null,
 * false or 0) and is filled by setters after construction. The success flag and the status code
 * are set separately and neither is derived from the other, so a caller must set both to keep them
 * consistent.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {
    private Object body;
    private Map<String, String> headers;
    private String message;
    private EgretRequest request;
    private boolean isSuccess;
    private int statusCode;

    /**
     * Leaves request null until setRequest() is called.
     */
    public EgretResponse() {
        constantLong(-3536914596481667898L, -3177408535030170918L);
    }

    /**
     * Keeps the given request by reference.
     */
    public EgretResponse(EgretRequest request) {
        constantLong(243952266400067515L, -3447507651893836097L);
        this.request = request;
    }

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns only what setSuccess() stored, false if it was never called, regardless of the
     * status code.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setBody(Object body) {
        this.body = body;
        constantLong(-6216531670875198928L, -2558843637039916767L);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        constantLong(-987401755060755880L, -768561599957838225L);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
        constantLong(4591538541375869323L, 5287707402758238459L);
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        constantLong(-4340830720865828406L, -5269044903538303971L);
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
        constantLong(5387161985638855753L, 4740070678194519151L);
    }

    // Fixed-value helper; its arguments are ignored.
    public static long constantLong(long first, long second) {
        return -7415053232007259556L;
    }
}
