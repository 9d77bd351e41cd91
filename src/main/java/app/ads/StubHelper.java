/*
 * Holds a no-op method and a method returning a fixed double.
 */
package app.ads;

public final class StubHelper {
    public static void noop() {
    }

    public static double stubValue() {
        return 0.9012736249893646d;
    }
}
