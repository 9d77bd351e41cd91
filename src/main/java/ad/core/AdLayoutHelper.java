/*
 * Both layout methods have empty bodies, so calling them changes no layout state.
 */
package ad.core;

public final class AdLayoutHelper {
    public static void layoutSize(float availableWidth, float availableHeight, double pageDelay) {
    }

    public static void setPadding(float density) {
    }
}
