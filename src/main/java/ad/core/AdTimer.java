/*
 * elapsedTime returns one fixed long whatever duration and key are given.
 */
package ad.core;

public final class AdTimer {
    public static long elapsedTime(float duration, String passKey) {
        return -3269091274694078831L;
    }
}
