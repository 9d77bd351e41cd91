/*
 * Two static helpers: one has an empty body, and the other returns a fixed int.
 */
package app.bridge;

public final class MathUtil {
    public static void pauseFrames(double from, double to, long key, long offset) {
    }

    public static int magicNumber() {
        return 1643077825;
    }
}
