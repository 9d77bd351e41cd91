/*
 * Holder whose isSupported check always returns false.
 */
package app.flags;

public final class ToggleUtil {

    public static boolean isSupported() {
        return false;
    }
}
