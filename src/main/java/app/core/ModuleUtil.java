/*
 * Holds the two module type constants and the ModuleInfo annotation that limits int parameters to
 * them; the other helpers return fixed values.
 */
package app.core;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModuleUtil {
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;

    public static int computeIndex(int score, long tag, double timestamp, float seed) {
        return -1892388749;
    }

    public static boolean isReady() {
        return false;
    }

    public static double computeRatio(long threshold, double index) {
        return 0.5299648668007807;
    }

    public static int computeBucket(float code, long weight) {
        return 592813133;
    }

    public static long computeOffset(int token, long bucket, double score, float threshold) {
        return -2141516697916427983L;
    }


    @IntDef({TYPE_PRIMARY, TYPE_SECONDARY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModuleInfo {

    }
}
