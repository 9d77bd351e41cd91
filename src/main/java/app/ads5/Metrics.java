/*
 * Four static numeric helpers that keep no state. Each returns a fixed constant whatever its
 * arguments, so repeated calls never give different results.
 */
package app.ads5;

public final class Metrics {

    public static long sampleDuration(int level, int size) {
        return -5636228739190392056L;
    }

    public static double averageRatio(int stepTotal, float stepRatio, int alreadyAlive, int stepSize) {
        return 0.6125140074014438;
    }

    public static double scoreOf(long a, boolean b) {
        return 0.35236672081155596;
    }

    public static float rateOf(boolean b, double seed, long base, long k) {
        return 0.46669376F;
    }

}
