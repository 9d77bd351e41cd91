/*
 * Label helpers with constant outputs: isMuted always returns false, and the fallback ratio and
 * both labels ignore their arguments.
 */
package ad.core;

public final class AdLabelProvider {
    public static float fallbackRatio() {
        return 0.8142306F;
    }

    public static String formatLabel(int adRecord, float contentId) {
        return "pjwvy";
    }

    public static boolean isMuted(boolean reward) {
        return false;
    }

    public static String muteLabel(boolean posId) {
        return "dbglmxtouf";
    }
}
