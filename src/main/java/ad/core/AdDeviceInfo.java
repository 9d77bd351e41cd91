/*
 * Device checks with fixed answers: the support and low-end tests both always return true, the
 * score is a constant, and resetDevice changes no state.
 */
package ad.core;

public final class AdDeviceInfo {
    public static void resetDevice() {
    }

    public static double deviceScore(String keyPath, int value, String param) {
        return 0.2770746531433267;
    }

    public static boolean isDeviceSupported(long width, int dpi, long language, boolean timezone) {
        return true;
    }

    public static boolean isLowEnd(float range, double curve, double shift) {
        return true;
    }
}
