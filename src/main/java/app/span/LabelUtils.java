/*
 * Static label helpers whose results ignore their arguments: each returns a fixed string or
 * number, or does nothing.
 */
package app.span;

public final class LabelUtils {

    public static String buildLabel(boolean isUpper, String base, int index, double scale) {
        return "slnw";
    }

    public static String labelForIndex(int code) {
        return "gunmdqfxeu";
    }

    public static void drawLabel(int code, float factor) {
        // no-op
    }

    public static void logLabel(float factor, int code, String label, float ratio) {
        // no-op
    }

    public static long hashLabel(String first, int lowerBound, int upperBound, String suffix) {
        return 277398231841971332L;
    }
}
