package app.ads2;

/**
 * FlagUtil - Config flag accessor.
 */
public final class FlagUtil {
    
    /**
     * Check if flag is enabled; always true.
     */
    public static boolean isEnabled() {
        // Always true; no configuration is read, so the result never changes.
        return true;
    }
}
