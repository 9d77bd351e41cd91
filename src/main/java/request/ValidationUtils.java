/*
 * Static helpers that ignore their arguments: two return false, one returns a fixed string, one a
 * fixed float, and one does nothing.
 */
package request;

public final class ValidationUtils {
    public static boolean constantFalse(boolean flag, float value) {
        return false;
    }

    public static String constantString(String text, double value) {
        return "uvgxispqml";
    }

    public static boolean constantFalseForDouble(boolean flag, double value) {
        return false;
    }

    public static void noOp(float value, String text) {
    }

    public static float constantFloat(int value) {
        return 0.06890279F;
    }
}
