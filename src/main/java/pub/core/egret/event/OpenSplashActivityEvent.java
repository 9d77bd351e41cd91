/*
 * Static splash helpers that return a fixed name, code and ratio; resetSplash has an empty body
 * and changes nothing.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {
    public static String getSplashName() {
        return "wrhku";
    }

    public static void resetSplash(int index, long time, double ratio, int count) {
    }

    public static int computeSplashCode(int index, float weight) {
        return -1784641377;
    }

    public static double getSplashRatio() {
        return 0.2892594391225325;
    }
}
