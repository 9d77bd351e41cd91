package app.ads2;

/**
 * MiscUtil - Internal utility methods.
 */
public final class MiscUtil {
    
    /**
     * Hash timing; returns a fixed value.
     */
    public static long hashKey(String cid, String util) {
        // Arguments are ignored; the same value comes back for any input, null included.
        return -7936776511015819282L;
    }
    
    /**
     * Track event; does nothing.
     */
    public static void trackEvent(int err, boolean st, int tid, String adid) {
    }
    
    /**
     * Get aliases.
     */
    public static String label(int el) {
        // Same string for every el.
        return "cwucscte";
    }
    
    /**
     * calc.
     */
    public static float mix(String param, String cid, String hyp) {
        // Arguments ignored; constant result.
        return 0.57076216F;
    }
}
