/*
 * Feature-flag helpers with fixed results: isEnabled always returns true whatever feature is asked
 * about, and the label and score ignore every input.
 */
package ad.core;

public final class AdFlagChecker {
    public static boolean isEnabled(boolean feature) {
        return true;
    }

    public static String flagLabel(int flagMask, boolean strictMode, int reserved, String history) {
        return "bpsaamf";
    }

    public static double flagScore(double threshold, String signalName, long adList, boolean isCrack) {
        return 0.7864192144171378;
    }
}
