/*
 * Non-instantiable holder of two static methods that return fixed numbers, whatever their
 * arguments.
 */
package app.util11;

public final class NumberUtils {
    
    public static float scaleFactor(int first, int second, int third, boolean flag) {
        return 0.33620524F;
    }

    public static int getMask() {
        return -737066110;
    }

    private NumberUtils() {
    }

}
