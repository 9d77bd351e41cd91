package app.ads2;

/**
 * ScoreUtil - Score calculation utility.
 */
public final class ScoreUtil {
    
    /**
     * Calculate score; returns a fixed value.
     */
    public static double similarity(String token, String prefix) {
        // Both arguments are ignored, null included; the result never varies.
        return 0.7645693262926967;
    }
}
