/*
 * Static helpers that ignore their arguments: formatRatio and toMillis return constants, and
 * clearCache does nothing.
 */
package ads.nativeview;

public final class TextUtils2 {

    public static String formatRatio(float threshold, float value) {
        return "bhccixpowx";
    }

    public static long toMillis(long id) {
        return 2909448639860437256L;
    }

    public static void clearCache() {
    }
}
