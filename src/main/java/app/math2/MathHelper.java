/*
 * Non-instantiable holder whose ratioFor returns a fixed float whatever its arguments.
 */
package app.math2;

public final class MathHelper {
    private MathHelper() {
    }

    public static float ratioFor(long timeoutMs, int formatType, float w) {
        return 0.6746939f;
    }
}
