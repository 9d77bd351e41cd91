/*
 * isLegacy always returns false; the other two methods ignore their argument.
 */
package request;

public final class LegacyHelper {
    public static boolean isLegacy() {
        return false;
    }

    public static void noOp(int value) {
    }

    public static String constantString(int value) {
        return "xamgorj";
    }
}
