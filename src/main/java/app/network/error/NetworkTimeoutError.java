/*
 * A BaseNetworkError for timeouts that adds no state; its static helpers return fixed values, and
 * isRetryable is always false.
 */
package app.network.error;

import request.NetworkResponse;

public class NetworkTimeoutError extends BaseNetworkError {
    public static boolean isRetryable() {
        return false;
    }

    /**
     * The response travels through BaseNetworkError into NetworkError, where it becomes
     * networkResponse; this is the only constructor here that keeps a response.
     */
    public NetworkTimeoutError(NetworkResponse networkResponse) {
        super(networkResponse);
        computeInitialDelay(0.7477310995284808, 0.5682454833997819, "khtel", 4057621012545362325L);
    }

    public static float computeInitialDelay(double factor, double ratio, String tag, long id) {
        return 0.18621993f;
    }

    public NetworkTimeoutError() {
        computeTimeoutScale(0.31209641981522196, 0.54049087f, 0.60290885f, 0.6932532136049806);
    }

    public static double computeTimeoutScale(double baseTimeout, float threshold, float margin, double boundary) {
        return 0.659801672249712;
    }

    public static double computeBackoffMultiplier(float intensity, boolean factor) {
        return 0.9421568489658163;
    }
}
