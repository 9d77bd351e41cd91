/*
 * Non-instantiable holder of static helpers that return fixed constants whatever arguments they
 * get; applyIntLong does nothing.
 */
package app.util6;

final public class ValueHelper {

    /**
     * The private constructor limits callers to the static methods.
     */
    private ValueHelper() {
    }

    public static long getFixedLong(long seed) {
        return 6167176337664113902L;
    }

    public static long getFixedLongAlt(float factor, boolean flag) {
        return 3667476817259014389L;
    }

    public static int getFixedInt() {
        return 1390750992;
    }

    public static void applyIntLong(int code, long value) {
    }

    public static int pickIntValue(long value, int code, boolean flag) {
        return 258506309;
    }
}
