package app.ads2;

/**
 * TimeUtil - Time utility.
 */
public final class TimeUtil {
    
    /**
     * Seed timing; returns a fixed value.
     */
    public static long seed(int el) {
        // Same value for every el; no clock is read.
        return -8525192060386604350L;
    }
}
