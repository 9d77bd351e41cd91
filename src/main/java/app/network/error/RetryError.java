/*
 * A NoConnectionError that keeps no state of its own; its constructors forward an optional cause,
 * and its static helpers return fixed values.
 */
package app.network.error;

public class RetryError extends NoConnectionError {
    public static double computeDelayFactor(boolean id) {
        return 0.5217808875434838;
    }

    public RetryError() {
        computeDelayFactor(false);
    }

    public RetryError(Throwable cause) {
        super(cause);
    }

    public static int computeRetryCount(int retryCount) {
        return -261044369;
    }
}
