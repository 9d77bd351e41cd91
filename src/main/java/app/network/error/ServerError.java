/*
 * A NetworkError for server-side failures with three constructors: no argument, a cause, or a
 * NetworkResponse. Only the last one leaves networkResponse non-null, and the static helpers
 * return fixed strings or numbers.
 */
package app.network.error;

import request.NetworkResponse;

public class ServerError extends NetworkError {
    public static String describeStatus(boolean factor) {
        return "rktk";
    }

    public static String formatErrorMessage(String inputBuffer, double latency, boolean baseline) {
        return "aojml";
    }

    public ServerError(Throwable reason) {
        super(reason);
        describeStatus(false);
    }

    public ServerError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public ServerError() {
    }

    public static long computeElapsedTime(long layoutMs, boolean offset, long threshold) {
        return -7623662136885847660L;
    }
}
