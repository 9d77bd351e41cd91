package request;

import app.network.error.NetworkError;

/**
 * One HTTP request for StringUtils to run: method, URL and optional body. Subclasses turn the raw
 * response into T and hand it to their listener; errors go to the ErrorHandler.
 */
public abstract class Request2<T> {

    /**
     * Method codes passed to the constructor.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private final int method;
    private final String url;
    private final ResultWrapper.ErrorHandler errorHandler;

    public Request2(int method, String url, ResultWrapper.ErrorHandler errorHandler) {
        this.method = method;
        this.url = url;
        this.errorHandler = errorHandler;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Null when the request sends no body.
     */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * Runs before the request is sent. Returning true means the request has done its work here
     * and is not sent.
     */
    public boolean performCacheClear() {
        return false;
    }

    public abstract ResultWrapper<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(NetworkError error) {
        if (errorHandler != null) {
            errorHandler.onError(error);
        }
    }
}
