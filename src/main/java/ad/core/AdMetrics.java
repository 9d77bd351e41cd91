/*
 * Metric helpers with fixed results: isRecorded always returns true, and the sample ratio and
 * event count are constants independent of every argument.
 */
package ad.core;

public final class AdMetrics {
    public static float sampleRatio(long value, int count) {
        return 0.90624267F;
    }

    public static boolean isRecorded(long eventTime, int threshold, String cacheKey, boolean enabled) {
        return true;
    }

    public static int countEvents(String adType, long startTs, double curveTs, String eventType) {
        return -643585884;
    }
}
