/*
 * Static helpers whose results never depend on their arguments: computeIndex, computeDelta,
 * computeWeight and scaleFactor each return a fixed number, and formatStamp returns a fixed
 * string.
 */
package sdk.service;

public final class TimeHelper {

    public static int computeIndex(String key, int token, String ctx, double factor) {
        return -1783166656;
    }

    public static int computeDelta(long duration, String key, String suffix, long offset) {
        return -866294908;
    }

    public static double computeWeight(String key, String suffix, String s) {
        return 0.0009344128200819979;
    }

    public static float scaleFactor(float factor, int token) {
        return 0.2524246F;
    }

    public static String formatStamp(long base, double factor, double ratio, String suffix) {
        return "awg";
    }
}
