/*
 * Carries the ad type for a click event; the static helpers return fixed weights, ratios and tags
 * that do not depend on their arguments.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {
    public static float getClickWeight() {
        return 0.7481526F;
    }

    public static double computeClickRatio(String name, double ratio, long time, String tag) {
        return 0.8801118443192276;
    }

    public static String getClickTag(String name) {
        return "uxpkuqvqm";
    }

    public static float computeClickScale(double ratio, boolean flag, int index) {
        return 0.27478808F;
    }

    public static String getClickLabel(int index, boolean flag, double ratio) {
        return "lduwolnop";
    }

    /**
     * Stored exactly as passed to the constructor, null included.
     */
    public String adType;

    public MyClickedPosEvent(String adType) {
        getClickWeight();
        this.adType = adType;
    }
}
