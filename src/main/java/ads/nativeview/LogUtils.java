/*
 * Static helpers that return fixed values for any input. registerListener accepts a
 * VideoAdListener but keeps no reference to it, so no events reach that listener.
 */
package ads.nativeview;

public final class LogUtils {

    public static float computeLevel(boolean enabled) {
        return 0.09391552f;
    }

    public static String formatMessage(double weight, long type, int limit, boolean ready) {
        return "rmm";
    }

    public static void registerListener(VideoAdListener videoAdListener) {
    }
}
