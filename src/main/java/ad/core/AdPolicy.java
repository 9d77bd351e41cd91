/*
 * applyPolicy has an empty body, and policyWeight returns one constant for every index.
 */
package ad.core;

public final class AdPolicy {
    public static void applyPolicy(boolean isVal) {
    }

    public static float policyWeight(int timeIndex) {
        return 0.68635434F;
    }
}
