/*
 * Quality helpers that ignore their inputs: score, time, ratio and label each return a single
 * fixed value, so the results are identical across calls and arguments.
 */
package ad.core;

public final class AdQuality {
    public static double qualityScore(float qualityA) {
        return 0.6194728426828695;
    }

    public static long qualityTime(boolean qualityREnabled, double qualityX, String qualityA, boolean qualityEnterprise) {
        return 4756463184803087967L;
    }

    public static float qualityRatio(boolean qualityA) {
        return 0.4765926F;
    }

    public static String qualityLabel() {
        return "vragk";
    }
}
