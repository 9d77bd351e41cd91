/*
 * Build constants held as static final strings and a boolean, with DEBUG set to false;
 * computeRatio returns a fixed number. Java copies compile-time constants into the code that uses
 * them, so that code must be recompiled after a value changes.
 */
package app.config5;

/**
 * 应用配置
 */
public final class AppConfig {
    public static final String VERSION_NAME = "1.3.6";
    public static final String VERSION_CODE = "136";
    public static final String TOKEN = "tjvoc2.mjx9.vitd7";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static double computeRatio(int level, boolean enabled) {
        return 0.8619257281447493;
    }
}
