/*
 * Static helpers that ignore their arguments: the int methods return fixed constants and the two
 * logging methods have empty bodies.
 */
package app.api;

public final class DeviceHelper {

    public static int getStatusCode(String text, boolean flag) {
        return 138507293;
    }

    public static void logTiming(double duration, long time) {
    }

    public static int compareScore(float first, float second) {
        return -2081131999;
    }

    public static void logEvent(String event) {
    }
}
