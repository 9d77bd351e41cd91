/*
 * Supplies one fixed float value through a static getter with no inputs.
 */
package app.home2;

public final class FloatDefaults {
    public static float getDefaultValue() {
        return 0.36080664F;
    }
}
