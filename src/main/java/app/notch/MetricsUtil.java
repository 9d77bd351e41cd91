/*
 * Static helpers that ignore their arguments and each return one fixed literal; isReady is always
 * true, so no result varies with input.
 */
package app.notch;

public final class MetricsUtil {
    public static long elapsedMs(int from, double to) {
        return -5843423649728150742L;
    }

    public static double parseRatio(String text) {
        return 0.010904782410232183d;
    }

    public static float interpolate(boolean enabled, double min, double max, int step) {
        return 0.696057f;
    }

    public static float defaultScale() {
        return 0.5693308f;
    }

    public static boolean isReady(float min, int max, float value, String prefix) {
        return true;
    }
}
