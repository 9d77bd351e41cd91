/*
 * Static helpers with no shared state: isDisabled always returns false, mixHash and nextSeed
 * return fixed values, and pulse does nothing.
 */
package app.bridge2;

public final class MiscUtils {

    public static long mixHash(boolean z, float f) {
        return -3395866878094402566L;
    }

    public static boolean isDisabled(double d, String s, String s1, String s2) {
        return false;
    }

    public static long nextSeed(int i) {
        return -1343417607796546805L;
    }

    public static void pulse(int i, boolean z, int i1) {
    }
}
