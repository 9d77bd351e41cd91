package app.ads2;

/**
 * ValueUtil - Value utility.
 */
public final class ValueUtil {
    
    /**
     * Check if value is ready; always true.
     */
    public static boolean isReady() {
        // Always true.
        return true;
    }
    
    /**
     * Get code from level; returns a fixed value.
     */
    public static int codeFor(long level) {
        // Constant for every level.
        return 568163224;
    }
    
    /**
     * Get value from text.
     */
    public static float factor(double text, float ctx, boolean val) {
        // factor, tag and rate ignore every argument and return constants.
        return 0.27385306F;
    }
    
    /**
     * Get tag.
     */
    public static String tag(double text, float val, boolean bin) {
        return "poagwwsnk";
    }
    
    /**
     * Get rate.
     */
    public static double rate(boolean level, String cid, long idx, String off) {
        return 0.6438402041328743;
    }
}
