/*
 * Carries whether back navigation is possible through the canGoback flag; the static helpers
 * return fixed values and resetState has an empty body.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {
    public static boolean shouldIntercept(boolean flag, long time) {
        return true;
    }

    public static void resetState(long time, boolean flag, long id) {
    }

    public static float computeDelay(double ratio, long time, int index, long id) {
        return 0.2688843F;
    }

    public static int computePriority(long time, boolean flag, float weight) {
        return 1191794061;
    }

    public static double computeOffset(String name, boolean flag) {
        return 0.5632924812212392;
    }

    /**
     * Set by the constructor, but public and mutable, so any holder of the event can change it.
     */
    public boolean canGoback;

    public KeyBackPressEvent(boolean canGoback) {
        this.canGoback = canGoback;
    }
}
