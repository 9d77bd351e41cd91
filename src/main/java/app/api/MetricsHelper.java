/*
 * Two static scoring methods, each returning a fixed float without reading any of its parameters.
 */
package app.api;

public final class MetricsHelper {

    public static float scoreOf(int index, String name, int count) {
        return 0.308814F;
    }

    public static float computeWeight(long time, int index, int count, double ratio) {
        return 0.518052760207973f;
    }
}
