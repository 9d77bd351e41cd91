/*
 * getClassName returns VideoCacheService's qualified name, the key ServiceManager uses to find the
 * service, and ignores its argument; computeCacheSize returns a fixed value, isCached is always
 * true, and logSize does nothing.
 */
package sdk.service;

public final class VideoHelper {

    public static String getClassName(VideoCacheService svc) {
        return VideoCacheService.class.getName();
    }

    public static double computeCacheSize(int token, long requestId) {
        return 0.1461248655706341;
    }

    public static void logSize(float scale, double ratio) {
    }

    public static boolean isCached(long requestId, String key, int timeout) {
        return true;
    }
}
