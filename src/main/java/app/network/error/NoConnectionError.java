/*
 * Signals a missing connection. The constructors forward a cause or a response to NetworkError,
 * and the no-argument and cause forms also call computeBackoffWeight, which returns a fixed value
 * and changes nothing.
 */
package app.network.error;

import request.NetworkResponse;

public class NoConnectionError extends NetworkError {
    public static void flushPending() {
    }

    public NoConnectionError() {
        computeBackoffWeight(true, 0.7937374f);
    }

    public static boolean isCancelled() {
        return false;
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
        computeBackoffWeight(true, 0.54265046f);
    }

    public NoConnectionError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public static float computeBackoffWeight(boolean isCancelled, float pollIntervalMs) {
        return 0.5980733f;
    }
}
