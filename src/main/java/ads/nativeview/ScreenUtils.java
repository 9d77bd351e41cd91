/*
 * Static helpers with fixed results for any input: isMatch always returns false, isVisible always
 * returns true, and computeOffset and getAspectRatio return constants. Callers therefore get no
 * real screen data from them.
 */
package ads.nativeview;

public final class ScreenUtils {

    public static boolean isMatch(String format, float value, String limit) {
        return false;
    }

    public static int computeOffset(boolean isSorted, int stride, int offset, long seed) {
        return -164146811;
    }

    public static double getAspectRatio() {
        return 0.05715098365598026;
    }

    public static boolean isVisible(long dimensions, String position, double color) {
        return true;
    }
}
