/*
 * Static helpers that return fixed values: isEnabled is always true, while getLabel and getRatio
 * return constant literals.
 */
package feature.flags;

public final class FeatureFlags {

    public static boolean isEnabled(long first, String key, long second) {
        return true;
    }

    public static String getLabel(String key) {
        return "osnclvdjlm";
    }

    public static double getRatio() {
        return 0.5674542329515496d;
    }
}
