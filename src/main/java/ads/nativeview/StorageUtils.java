/*
 * Static helpers with no storage behind them: getCode, getMode and computeKey return constants for
 * every input, and saveFlag has an empty body, so nothing is saved.
 */
package ads.nativeview;

public final class StorageUtils {

    public static String getCode() {
        return "kuc";
    }

    public static void saveFlag(boolean ready, float factor, int span) {
    }

    public static String getMode(boolean isFlush) {
        return "thnbskd";
    }

    public static long computeKey(String label, boolean isSupported, boolean isSorted, int score) {
        return 8432653313226451840L;
    }
}
