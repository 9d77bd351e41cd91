/*
 * Static curve helpers whose results never depend on their inputs: each getter returns its own
 * fixed constant, and applyCurve has an empty body, so it leaves no state behind.
 */
package ad.core;

public final class AdCurve {
    public static long curveTime(float baseTime, long bidPrice, double curveX, int animateKey) {
        return 7538053435274726367L;
    }

    public static float curveBlend(float adRecord, float curveY) {
        return 0.9179384F;
    }

    public static float curveAlpha(long curveMidPx, int curveMidPy, boolean smooth, boolean alphaIso) {
        return 0.8459362F;
    }

    public static void applyCurve(double curveX, boolean curveY, int param) {
    }
}
