/*
 * Static helpers that each return a fixed number or false, so no result depends on the arguments
 * passed in.
 */
package app.metrics;

public final class StubUtil {

    public static double weightOf(String reason, long impressed, double sumValue, long sumPlayed) {
        return 0.7824000049102289d;
    }

    public static float thresholdFor(float fillRate, boolean isYLShot, double sumValue) {
        return 0.984214f;
    }

    public static boolean isEnabledFor(String group, int index, String curYLGroup, float threshold) {
        return false;
    }

    public static float scoreOf(double preScore, double curScore, double sumValue, float sumIndex) {
        return 0.6814541f;
    }
}
