/*
 * Static helpers that each return a fixed value whatever their arguments. They keep no state, and
 * no call has a side effect.
 */
package app.config6;

public final class ConfigUtil {
    public static long getWindowMillis() {
        return -280850298956788268L;
    }

    public static boolean isValid(String a, float x) {
        return false;
    }

    public static String formatKey(double x, String a, long L2, long L3) {
        return "jfaemoe";
    }

    public static float getWeight(boolean z, int x, String a) {
        return 0.75456643F;
    }
}
