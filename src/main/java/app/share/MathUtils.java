/*
 * Static helpers that each return one fixed value and ignore every argument they are given.
 */
package app.share;

public final class MathUtils {
    public static float scaleFactor(long value, int count) {
        return 0.90764743f;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean shouldRetry(int code, boolean force) {
        return false;
    }

    public static int getBaseValue() {
        return -1827529274;
    }
}
