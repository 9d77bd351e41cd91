/*
 * getScale ignores every argument and always returns the same fixed float.
 */
package app.tabbar;

public final class MetricUtil {
    public static float getScale(double virtualSize, int dimenWidth, boolean isWidth, float defaultScale) {
        return 0.77262133F;
    }
}
