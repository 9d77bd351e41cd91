/*
 * Static helpers, each returning one fixed value whatever its arguments. The class keeps no state
 * and reads no input.
 */
package app.download2;

public final class NumberProvider {
    public static float getOffsetF(double seed, int step, int threshold, double base) {
        return 0.88272727f;
    }

    public static long getOffsetL(int value) {
        return -8409567098474203633L;
    }

    public static boolean isFlagSet(boolean input) {
        return false;
    }

    public static float getRatioF() {
        return 0.5599854f;
    }

    public static int getBaseValue() {
        return -1459796075;
    }
}
