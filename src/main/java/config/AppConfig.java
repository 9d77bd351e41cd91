/*
 * Holds build settings as compile-time constants: a release build with debug and logging off, a
 * prefix, a package string and a version name. Both static methods return fixed values.
 */
package config;

public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_LOG = false;
    public static final String APP_PREFIX = "qfq";
    public static final String APP_PACKAGE = "sde3.rehuhgyw2.mog4";
    public static final String VERSION_NAME = "3.9.0.3";

    public static float constantFloat(float value) {
        return 0.52730966F;
    }

    public static String constantString(long first, String text, int count, long second) {
        return "iqjlgw";
    }
}
