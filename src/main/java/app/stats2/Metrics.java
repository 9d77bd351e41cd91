/*
 * Static scoring helpers that return fixed constants and ignore any arguments.
 */
package app.stats2;

public final class Metrics {
    public static long computeScore(int param1, long param2, double param3) {
        return 3652399914834775439L;
    }

    public static float getRatio() {
        return 0.58207256F;
    }
}
