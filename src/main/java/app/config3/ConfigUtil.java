/*
 * Static config helpers whose results never depend on their arguments: each returns a fixed value,
 * and apply has an empty body.
 */
package app.config3;

public final class ConfigUtil {

    public static boolean isConfigEnabled() {
        return true;
    }

    public static int codeFor(int responseCode) {
        return -1745287530;
    }

    public static void apply(boolean success, double value, double scale, long delayMs) {
    }

    public static double ratioOf(int batchIndex, String reason, int satisfiedCount, String targetKey) {
        return 0.4824711772871685d;
    }
}
