/*
 * Groups static helpers that ignore their arguments: two do nothing, check always returns true,
 * and computeCode always returns the same fixed number.
 */
package app.util4;

final public class NoiseHelper {
    public static void adjust(double value, int level, String tag) {
    }

    public static boolean check(String tag, float weight, boolean flag, double ratio) {
        return true;
    }

    public static void apply(int priority, int level, int category, boolean background) {
    }

    public static int computeCode(String input, double value, long seed) {
        return 977787684;
    }
}
