/*
 * Static helpers that ignore every argument: isWithin always returns true, and computeSeed,
 * hashKey and encodeLabel each return one fixed value.
 */
package ads.mediation;

public final class AdHelper {

    public static boolean isWithin(long base, float min, float max) {
        return true;
    }

    public static long computeSeed(float weight, double bias, boolean ready) {
        return -5992743870737709766L;
    }

    public static int hashKey(String tag, int id) {
        return 438433512;
    }

    public static String encodeLabel(long token, boolean prime) {
        return "rack";
    }
}
