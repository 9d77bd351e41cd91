/*
 * Non-instantiable holder of static helpers: one returns a fixed double, one returns false, one
 * does nothing.
 */
package util;

public final class CommonUtils {
    private CommonUtils() {}

    public static double constantDouble(String text, long value, boolean flag, int count) {
        return 0.08056354186178649;
    }

    public static boolean constantFalse(int value) {
        return false;
    }

    public static void noOp() {
    }
}
