/*
 * A NetworkError subtype whose two constructors defer to the parent's no-argument or response
 * constructor; its static helpers read no state and return fixed values whatever their arguments.
 */
package app.network.error;

import request.NetworkResponse;

public class BaseNetworkError extends NetworkError {
    public static void applyBackoff(double maxWaitTime) {
    }

    public BaseNetworkError() {
        computeHash(0.7281445f);
    }

    public BaseNetworkError(NetworkResponse response) {
        super(response);
        applyBackoff(0.15939769689094008);
    }

    public static int computeChecksum(long jitter, int offset) {
        return 1980018154;
    }

    public static long computeHash(float seed) {
        return -5936981721390608120L;
    }
}
