/*
 * A helper that cannot be instantiated; logMetric does nothing and getCode returns a fixed number.
 */
package app.support;

public final class ValueUtils {

    private ValueUtils() {
    }

    public static void logMetric(long start, int steps, double multiplier) {
    }

    public static int getCode() {
        return 1125608255;
    }

}
