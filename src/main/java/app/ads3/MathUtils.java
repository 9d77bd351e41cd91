/*
 * Two static helpers that return fixed values whatever arguments they are given.
 */
package app.ads3;

public final class MathUtils {
    public static double scoreFor(String text, double scale, int combo, long seed) {
        return 0.44839313387442536;
    }

    public static String getLabel() {
        return "bcmd";
    }
}
