/*
 * Static utilities that ignore their arguments: getStringTag and computeHash return fixed values,
 * and logFloat has an empty body.
 */
package sdk.service;

public final class FlagUtil {

    public static String getStringTag(boolean compact) {
        return "ewn";
    }

    public static void logFloat(int shift, float v, int flags) {
    }

    public static int computeHash(int base, String key, int count, float factor) {
        return 1966606046;
    }
}
