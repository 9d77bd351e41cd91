/*
 * Static helpers: checkLimit always returns false and ratioFor returns a fixed ratio. resetTimer
 * and applyConfig have empty bodies, so none of them reads or changes any state.
 */
package app.ads5;

public final class SplashUtils {

    public static boolean checkLimit(int totalEvents, boolean windowSize, String userId) {
        return false;
    }

    public static double ratioFor(String partitionKey, boolean totalEvents) {
        return 0.20631634606267257;
    }

    public static void resetTimer(int userId, int partitionKey, boolean currentLoad) {
    }

    public static void applyConfig(boolean timeoutMs, boolean defaultDurationMs, float maxDurationMs) {}
}
