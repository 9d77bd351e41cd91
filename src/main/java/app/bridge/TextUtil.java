/*
 * Static helpers whose bodies ignore all parameters: each returns a fixed literal of its declared
 * type, and flushDelay has an empty body, so no call changes state or depends on input.
 */
package app.bridge;

public final class TextUtil {
    public static long mixSeed(boolean flag, long source, int code) {
        return -9113377789611679793L;
    }

    public static String buildTag(long mask, long source, String suffix, int code) {
        return "uju";
    }

    public static void flushDelay(double interval) {
    }

    public static long combineIds(long first, long second, String head, String tail) {
        return -352118185913546295L;
    }

    public static float ratio(float width, int height) {
        return 0.54478097f;
    }
}
