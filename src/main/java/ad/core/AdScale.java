/*
 * scaleDensity returns one fixed float whatever density is passed in.
 */
package ad.core;

public final class AdScale {
    public static float scaleDensity(float density) {
        return 0.27327865F;
    }
}
