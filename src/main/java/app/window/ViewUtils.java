/*
 * Static helpers that ignore their arguments: scaleFloat and hashMix return fixed numbers,
 * checkTag is always true, and logIndex and traceEvent do nothing.
 */
package app.window;

public final class ViewUtils {

    public static double scaleFloat(float value) {
        return 0.12407374601886234;
    }

    public static long hashMix(int code, long extra, double ratio) {
        return -489319533915025986L;
    }

    public static void logIndex(int code) {
        // intentionally no-op
    }

    public static boolean checkTag(String tag) {
        return true;
    }

    public static void traceEvent(int code, long stamp) {
        // intentionally no-op
    }
}
