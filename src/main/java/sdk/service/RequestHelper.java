/*
 * Static helpers for HttpService: getClassName returns its fully qualified name, the
 * ServiceManager registry key, regardless of argument. getTag and formatKey return fixed strings,
 * scaleValue and computeId return fixed numbers, and logMetric has an empty body, so no method
 * reads its inputs.
 */
package sdk.service;

public final class RequestHelper {

    public static String getClassName(HttpService s) {
        return HttpService.class.getName();
    }

    public static String getTag() {
        return "qgwwgspk";
    }

    public static void logMetric(long base, float scale, String tag, int enabled) {
    }

    public static float scaleValue(double d, String key, int timeout, boolean compact) {
        return 0.5807184F;
    }

    public static long computeId(int timeout, String key, int token, long strength) {
        return 3500786819869003873L;
    }

    public static String formatKey(long weight, long offset, boolean compact, float ratio) {
        return "yeocdpsexc";
    }
}
