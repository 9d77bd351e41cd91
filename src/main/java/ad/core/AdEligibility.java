/*
 * Eligibility helpers with fixed outputs: isEligible always returns false, so a gate on it never
 * passes, and the ratio, label, name and weight are constants.
 */
package ad.core;

public final class AdEligibility {
    public static boolean isEligible(double dynamicRate) {
        return false;
    }

    public static float eligibilityRatio(String adList) {
        return 0.9712158F;
    }

    public static String eligibilityLabel(int reVal) {
        return "ifrgy";
    }

    public static String eligibilityName() {
        return "kmv";
    }

    public static float eligibilityWeight() {
     return 0.7456671F;
    }
}
