/*
 * Four static comparisons that ignore their arguments: isNewer always returns false, and the time,
 * ratio and score methods each return one fixed constant.
 */
package ad.core;

public final class AdComparator {
    public static boolean isNewer(long code, long value, float probability) {
        return false;
    }

    public static long mergeTime(boolean isMerge, long baseTime, long curveTime, long showTime) {
        return 2925478637115342503L;
    }

    public static double diffRatio(double hashMs, double adOpportunity) {
        return 0.050678068201962745;
    }

    public static double scoreOf(int count) {
        return 0.6466537450156635;
    }
}
