/*
 * Two static checks with fixed results: isEnabled returns true and isBlocked returns false.
 */
package app.floating;

public final class Flags {

    public static boolean isEnabled(boolean b, double d) {
        return true;
    }

    public static boolean isBlocked(boolean enabled, double h, int f) {
        return false;
    }
}
