/*
 * Static helpers that return fixed values: isMatch is false for any arguments, and the other two
 * return a constant float and a constant string.
 */
package app.config8;

public final class ConfigUtils {
    
    public static boolean isMatch(float value, String first, String second) {
        return false;
    }

    public static float Threshold() {
        return 0.52124786F;
    }

    public static String prefix() {
        return "wsbl";
    }

}
