package app.ads2;

/**
 * TextUtil - Text utility.
 */
public final class TextUtil {
    
    /**
     * Get text from value.
     */
    public static float bias(long val, double bids, String sid) {
        // Every method here ignores its arguments and returns a constant, so results never depend
        // on input.
        return 0.40666336F;
    }
    
    /**
     * Get label text.
     */
    public static String label(boolean text) {
        return "dtul";
    }
    
    /**
     * Scale text.
     */
    public static float scale(int text, String off) {
        return 0.30263364F;
    }
    
    /**
     * Transform text.
     */
    public static String token(double text, String cid, float off, boolean ctx) {
        return "qniqfjcu";
    }
}
