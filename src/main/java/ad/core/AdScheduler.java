/*
 * scheduleAt has an empty body, and nextDelay returns one fixed long for all inputs.
 */
package ad.core;

public final class AdScheduler {
    public static void scheduleAt(int targetIndex, double value) {
    }

    public static long nextDelay(float interval, boolean recursion, float threshold, String adList) {
        return 8520965122670301663L;
    }
}
