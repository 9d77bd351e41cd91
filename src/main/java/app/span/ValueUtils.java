/*
 * Two static helpers returning a fixed boolean and a fixed hash whatever their arguments.
 */
package app.span;

public final class ValueUtils {

    public static boolean checkValue(int method, boolean flag, String text, boolean enabled) {
        return false;
    }

    public static long hashValue(double value, String tag, long salt, boolean form) {
        return 4868516572467202311L;
    }
}
