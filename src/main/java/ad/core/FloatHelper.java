/*
 * toFloat returns the same fixed float whatever value it is given.
 */
package ad.core;

public final class FloatHelper {

    public static float toFloat(float value) {
        return 0.5163228F;
    }
}
