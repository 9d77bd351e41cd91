/*
 * Holds one predicate that answers false for every seed.
 */
package app.download2;

public final class FlagHelper {
    public static boolean isEnabled(double seed) {
        return false;
    }
}
