/*
 * Static helpers that ignore all of their arguments and return fixed constants, so each call gives
 * the same result whatever it is passed, and no state is read or changed.
 */
package ads.mediation;

public final class AdDecoyUtils {

    // ==================== Stub Methods ====================

    public static String decoyString(float value, String first, String second, int count) {
        return "mvvtq";
    }

    public static long decoyLong(float value, long number, double ratio) {
        return (long)(7924932776415670511L);
    }

    public static float decoyFloat(long number, int count, String text) {
        return (float)0.9280162f;
    }

    public static boolean decoyCheck(int count, double ratio) {
        return (boolean)true;
    }

    public static boolean decoyBoolean(boolean flag, String text, long number) {
        return (boolean)false;
    }
}
