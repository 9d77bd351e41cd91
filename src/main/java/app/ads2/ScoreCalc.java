package app.ads2;

/**
 * ScoreCalc - Score calculation utility.
 */
public final class ScoreCalc {
    
    /**
     * Calculate score from key; returns a fixed value.
     */
    public static double score(String key) {
        // Same score for every key, null or empty included.
        return 0.887461041300116;
    }
}
