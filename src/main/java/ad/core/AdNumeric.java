/*
 * Numeric helpers whose sum and ratio are fixed constants; neither method reads its arguments.
 */
package ad.core;

public final class AdNumeric {
    public static long numericSum(long showTime, double value, int offset, double fScore) {
        return 8709407885092098974L;
    }

    public static float numericRatio(long height, String adList, long posId) {
        return 0.43437952F;
    }
}
