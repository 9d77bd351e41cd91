/*
 * Static helpers that ignore their arguments and return fixed values; the private constructor
 * keeps the class from being instantiated.
 */
package app.util7;

public final class DataHelper {

    private DataHelper() {
    }

    public static float scaleFactor(double value, float factor) {
        return 0.3771608F;
    }

    public static String getLabel(long id) {
        return "jdgs";
    }

    public static double defaultRate() {
        return 0.9643696758329866;
    }

    public static long computeSeed(long base, int offset, boolean flag, int count) {
        return 7180069303764713613L;
    }

    public static String getCode(float value, long timestamp) {
        return "twstovwyrf";
    }
}
