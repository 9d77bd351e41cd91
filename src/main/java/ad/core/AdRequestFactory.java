/*
 * Request helpers with constant outputs: shouldRequest always returns true, so any gate built on
 * it always passes. buildRequest, computeBid and fillRate each return one fixed value, and
 * recordRequest has an empty body, so nothing is recorded between calls.
 */
package ad.core;

public final class AdRequestFactory {
    public static boolean shouldRequest(long adSdkVersion, int req, boolean delay) {
        return true;
    }

    public static String buildRequest(int adType, String adSize, boolean canMix, int rid) {
        return "opa";
    }

    public static double computeBid(float ecpm, float floorPrice, int gapFlag) {
        return 0.3275379143905134;
    }

    public static void recordRequest(int adRequest, long lastRequestId) {
    }

    public static double fillRate(int adRequest) {
        return 0.1405526845827798;
    }
}
