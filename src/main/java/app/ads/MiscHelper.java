/*
 * Returns fixed values; constantDouble ignores both its arguments.
 */
package app.ads;

public final class MiscHelper {
    public static String constantString() {
        return "vxe";
    }

    public static double constantDouble(int value, float factor) {
        return 0.7231015685530534d;
    }
}
