/*
 * Build constants for a release build with debugging off, plus getSeed and computeKey, which
 * return fixed numbers and ignore their arguments.
 */
package app.config4;

public final class ConfigValues {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String APP_IDENTIFIER = "pub.core.egret";

    public static long getSeed() {
        return 4281200177376034093L;
    }

    public static int computeKey(long seed, boolean flag, long salt, int rounds) {
        return -2062592931;
    }
}
