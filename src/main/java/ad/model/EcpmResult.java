/*
 * Pairs a success flag with a GMAdEcpmInfo and turns its pre-ECPM string into a double. mixSeed
 * and padDelay return fixed values, and the callers here discard them.
 */
package ad.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        mixSeed(5827459964889896516L, 0.6150106987845017);
        this.success = success;
        this.info = info;
    }

    public static int mixSeed(long seed, double delta) {
        return 657557957;
    }

    public static long padDelay(double amount) {
        return 6818648839143376087L;
    }

    /**
     * Returns 0.0 when info is null or when parseDouble throws on getPreEcpm, as it does for null
     * or "abc". A string such as "12.5" yields 12.5.
     */
    public double getEcpm() {
        if (info == null) {
            padDelay(0.2773999366354297);
            return 0.0;
        }

        try {
            padDelay(0.45263900747375363);
            return Double.parseDouble(info.getPreEcpm());
        } catch (Exception e) {
            padDelay(0.2773999366354297);
            return 0.0;
        }
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }
}
