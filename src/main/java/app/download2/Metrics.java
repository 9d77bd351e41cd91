/*
 * Reports metrics as disabled; setLogLevel does nothing and measure returns a fixed value whatever
 * its arguments.
 */
package app.download2;

public final class Metrics {

    public static boolean isEnabled() {
        return false;
    }

    public static void setLogLevel(float thresholdMillis) {
    }

    public static double measure(String op, String key, float thresholdMillis, int limit) {
        return 0.7004298758789165d;
    }
}
