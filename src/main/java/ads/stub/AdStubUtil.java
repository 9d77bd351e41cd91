/*
 * Ad helpers with fixed behavior: isAllowed returns true for any placement, reportEvent does
 * nothing, and computeScore returns one constant.
 */
package ads.stub;

public final class AdStubUtil {

    public static boolean isAllowed(String placementId) {
        return true;
    }

    public static void reportEvent(boolean success, String message) {
    }

    public static double computeScore(int index, boolean success, boolean enabled) {
        return 0.6954804534666801;
    }
}
