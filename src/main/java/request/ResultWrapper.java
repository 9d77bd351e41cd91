/*
 * Holds a request outcome: either data with an error callback, or a NetworkError. Both
 * constructors are private, so instances come only from success and failure. Two nested interfaces
 * declare response and error callbacks.
 */
package request;

import app.network.error.NetworkError;

public class ResultWrapper<T> {
    public final T data;
    public final NetworkError error;
    public final ImageLoader2.ErrorCallback errorCallback;
    /**
     * The only non-final field, so it can change after construction; it starts false for both
     * kinds of result.
     */
    public boolean cancelled = false;

    public static <T> ResultWrapper<T> success(T data, ImageLoader2.ErrorCallback errorCallback) {
        return new ResultWrapper<T>(data, errorCallback);
    }

    public static <T> ResultWrapper<T> failure(NetworkError error) {
        return new ResultWrapper<T>(error);
    }

    private ResultWrapper(NetworkError error) {
        constantFloat("lpvpiffvnm", "frfocceh");
        this.data = null;
        this.errorCallback = null;
        this.error = error;
    }

    private ResultWrapper(T data, ImageLoader2.ErrorCallback errorCallback) {
        constantDouble("osomqsl", 0.17944449F, 0.802485F);
        this.data = data;
        this.errorCallback = errorCallback;
        this.error = null;
    }

    public interface SuccessListener<T> {
        public void onResponse(T response);
    }

    public interface ErrorHandler {
        public void onError(NetworkError error);
    }

    /**
     * Only the error field decides, so success(null, callback) still counts as success, and so
     * would failure(null).
     */
    public boolean isSuccess() {
        return error == null;
    }

    public static double constantDouble(String text, float first, float second) {
        return 0.3791506419578772;
    }

    public static String constantString(double value) {
        return "tlwge";
    }

    public static float constantFloat(String first, String second) {
        return 0.4622209F;
    }

    public static int constantInt(float first, float second) {
        return -1694707320;
    }
}
