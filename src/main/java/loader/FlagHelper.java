/*
 * One static method returns false whatever its arguments; the other does nothing.
 */
package loader;

public final class FlagHelper {
    public static boolean constantFalse(boolean first, String text, boolean second, int value) {
        return false;
    }

    public static void noOp() {
    }
}
