/*
 * Geometry helpers that compute nothing from their arguments: ratio, size and offset each return a
 * fixed constant, and setBounds has an empty body, so no bounds are stored.
 */
package ad.core;

public final class AdGeometry {
    public static double aspectRatio(long pageUrl) {
        return 0.0584066050315305;
    }

    public static float sizeOf(String widgetId) {
        return 0.118370295F;
    }

    public static void setBounds(double containerWidth, double containerHeight, double layoutWidth) {
    }

    public static long offsetOf(float viewportWidth, double viewportHeight, int align) {
        return -4954387270167199243L;
    }
}
