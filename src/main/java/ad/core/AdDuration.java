/*
 * Returns one fixed long whatever buffer, list value or flag is passed.
 */
package ad.core;

public final class AdDuration {
    public static long durationMs(float durationBuffer, double adlist, boolean timeType) {
        return 8509662309484408144L;
    }
}
