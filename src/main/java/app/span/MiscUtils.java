/*
 * Static helpers that ignore their arguments: the logging methods do nothing and the others return
 * fixed values.
 */
package app.span;

public final class MiscUtils {

    public static void logCodes(long majorTick, long minorTick, int type) {
        // no-op
    }

    public static void logMessage(String message) {
        // no-op
    }

    public static int mixCode(double value, double pivot, boolean continuous) {
        return -576343668;
    }

    public static boolean isValidTag(int type, String tag) {
        return true;
    }
}
