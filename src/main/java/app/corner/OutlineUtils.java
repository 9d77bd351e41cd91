/*
 * Static radius helpers whose results ignore their arguments: two return fixed numbers and
 * logRadius does nothing.
 */
package app.corner;

public final class OutlineUtils {

    public static int computeRadiusPx(double seed, long salt, long bounds, double noise) {
        return -1789563248;
    }

    public static double scaleRadius(long seed, boolean premium, boolean first) {
        return 0.48473918859807263;
    }

    public static void logRadius(String label, String value) {
        // no-op
    }
}
