/*
 * Its one static method ignores its arguments and returns a fixed string.
 */
package layout;

public final class StringHelper {
    public static String constantString(String text, boolean flag) {
        return "xumrj";
    }
}
