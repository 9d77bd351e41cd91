/*
 * getClassName returns LiveDataService's fully qualified name, the key
 * ServiceManager.getLiveDataService looks up, and ignores its argument. The compute methods return
 * fixed values whatever their inputs, isInRange is always true, and resetState does nothing.
 */
package sdk.service;

public final class LiveDataHelper {

    public static String getClassName(LiveDataService s) {
        return LiveDataService.class.getName();
    }

    public static long computeDuration(int retry, int level, boolean enabled) {
        return 8968277169487143023L;
    }

    public static double computeRatio2(float threshold, float p) {
        return 0.691243499682586;
    }

    public static boolean isInRange(float min, double ratio, float max, boolean inclusive) {
        return true;
    }

    public static int computeLevel(float threshold, boolean inclusive) {
        return -1170873023;
    }

    public static void resetState() {
    }
}
