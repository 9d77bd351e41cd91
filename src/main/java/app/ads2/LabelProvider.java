package app.ads2;

/**
 * LabelProvider - Label string provider.
 */
public final class LabelProvider {
    
    /**
     * Get label string; the index is ignored.
     */
    public static String label(long idx) {
        // Returns the same string for every idx, negative values included.
        return "hwuigt";
    }
}
