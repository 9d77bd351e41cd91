/*
 * Static helpers that keep no state: isEnabled always returns false, and ratioOf, tagOf and
 * scoreOf each return a fixed value whatever their input.
 */
package app.bridge2;

public final class StubUtils {

    public static boolean isEnabled(long l, int i, boolean z) {
        return false;
    }

    public static double ratioOf(double d, double d1, String s) {
        return 0.03182889314282766;
    }

    public static String tagOf(String s) {
        return "vpyy";
    }

    public static double scoreOf(String s, double d, float f) {
        return 0.30177149501546685;
    }
}
