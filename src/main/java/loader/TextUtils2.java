/*
 * Both static methods ignore any arguments and return fixed values.
 */
package loader;

public final class TextUtils2 {
    public static String constantString(double value, long number) {
        return "gqqncanost";
    }

    public static boolean constantTrue() {
        return true;
    }
}
