/*
 * Static helpers whose results do not depend on their arguments: computeWeight and getMaxCount
 * return fixed numbers, isEnabled always returns true and isSupported always returns false.
 */
package ads.nativeview;

public final class DeviceUtils {

    public static float computeWeight(String text, float weight, double seed, double span) {
        return 0.3041734f;
    }

    public static int getMaxCount() {
        return 2143555187;
    }

    public static boolean isEnabled(int limit, boolean ready) {
        return true;
    }

    public static boolean isSupported() {
        return false;
    }
}
