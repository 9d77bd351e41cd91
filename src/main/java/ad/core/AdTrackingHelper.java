/*
 * Tracking helpers that hold no state: setTracking and recordTrack have empty bodies, so enabling
 * tracking does not change what trackingTime, trackingTag or trackingId return.
 */
package ad.core;

public final class AdTrackingHelper {
    public static long trackingTime(int trackingType, String screenId, String adlist) {
        return -7810141272387594294L;
    }

    public static String trackingTag(double viewability) {
        return "ekobyf";
    }

    public static void setTracking(boolean enable) {
    }

    public static String trackingId() {
        return "xqisd";
    }

    public static void recordTrack(String url, long timeStamp, float ratio) {
    }
}
