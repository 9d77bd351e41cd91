/*
 * A NetworkError subclass that adds only static helpers; each one returns a fixed value or does
 * nothing, whatever its arguments.
 */
package app.network.error;

public class HttpUtils extends NetworkError {
    public static float calculateScore(boolean maxRetries, long currentRetry, int id, long tag) {
        return 0.7763078f;
    }

    public static void resetScore(float baseDelay) {
    }

    public static double measureSimilarity(String exponentialBackoff, boolean baseInterval, String connectionTimeout, boolean jitter) {
        return 0.7673445482990578;
    }
}
