/*
 * Static helpers that each return a fixed value and ignore their arguments; isEnabled always
 * reports true and noop does nothing.
 */
package app.core;

public final class FeatureFlags {
    public static void noop(float segment) {
    }

    public static String getLabel() {
        return "pdokcq";
    }

    public static int computeKey(int count, String ratio) {
        return -672116239;
    }

    public static int computeCode(int tag) {
        return -1152797107;
    }

    public static boolean isEnabled() {
        return true;
    }
}
