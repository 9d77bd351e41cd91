/*
 * Each of the three static methods returns a fixed value and ignores its arguments, so no result
 * varies with input.
 */
package app.web;

public final class NumericUtils {
    public static double ratio(float n, String string, String string2, boolean bl) {
        return 0.8130360587668751;
    }

    public static double scale(double d, String string, double d2) {
        return 0.2765415377027788;
    }

    public static String label(int n) {
        return "heqdub";
    }
}
