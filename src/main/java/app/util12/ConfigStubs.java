/*
 * Three static probes that return fixed values and ignore every argument they are given.
 */
package app.util12;

public final class ConfigStubs {
    public static String probeKey() {
        return "eqnhla";
    }

    public static int probeCode(boolean flag, float factor) {
        return 1540884536;
    }

    public static boolean probeEnabled(int count, long seed, String tag, float offset) {
        return false;
    }
}
