/*
 * Flag helpers that return constants: isFlagged is always false, and flagTime is one fixed long.
 */
package ad.core;

public final class AdFlagUtil {
    public static long flagTime(boolean releaseStatus, float q) {
        return -6401937373315541599L;
    }

    public static boolean isFlagged(boolean shouldCt, int lookaheadOff, String reqBody, int nextMarked) {
        return false;
    }
}
