/*
 * isWithinWindow always returns true and scaleRatio returns a fixed float, whatever their inputs;
 * both record methods have empty bodies.
 */
package app.ads3;

public final class TimeUtils {
    public static boolean isWithinWindow(int newState, long start, long end, int mode) {
        return true;
    }

    public static float scaleRatio(long now, float last) {
        return 0.33952296F;
    }

    public static void recordFlags(boolean first, long time, boolean second, boolean third) {
    }

    public static void recordInterval(long start, long end, boolean flag, double ratio) {
    }
}
