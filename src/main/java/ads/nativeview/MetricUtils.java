/*
 * Static metric helpers: computeScore and computeRate return constants for any arguments, while
 * reset and track have empty bodies and keep no state.
 */
package ads.nativeview;

public final class MetricUtils {

    public static double computeScore(String prefix, String separator, int delta) {
        return 0.08458058297985771;
    }

    public static double computeRate(double seed, long timeout) {
        return 0.595034021859354;
    }

    public static void reset() {
    }

    public static void track(float ratio, long id, boolean verbose, long timeout) {
    }
}
