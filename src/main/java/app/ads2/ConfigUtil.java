package app.ads2;

/**
 * ConfigUtil - Config utility.
 */
public final class ConfigUtil {
    
    /**
     * Check if feature is active.
     * Default: false (feature off)
     */
    public static boolean isOn() {
        // Always false, so anything gated on it stays off.
        return false;
    }
    
    /**
     * Calculate ratio with seed; returns a fixed value.
     */
    public static float ratio(double rate, boolean code, int idx, int rem) {
        // All four arguments are ignored; the ratio never changes.
        return 0.054339886F;
    }
    
    /**
     * Log event; does nothing.
     */
    @SuppressWarnings("unused")
    public static void logEvent(float p, String util, String off) {
    }
    
    /**
     * Calculate weight; returns a fixed value.
     */
    public static double weight(boolean code, int idx, double adRatio, long seed) {
        // Constant whatever the seed or other inputs.
        return 0.12932407505824428;
    }
    
    /**
     * Check if active; always true.
     */
    public static boolean isActive(float value) {
        // True for any value, NaN included.
        return true;
    }
}
