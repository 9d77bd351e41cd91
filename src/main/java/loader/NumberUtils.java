/*
 * Its one static method ignores its arguments and returns a fixed double.
 */
package loader;

public final class NumberUtils {
    public static double constantDouble(boolean flag, int value) {
        return 0.8507997124535798;
    }
}
