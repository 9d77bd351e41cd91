package app.config;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String BUGLY_APP_ID = "vch.qfq.bugly";

    public static boolean isEnabled() {
        return true;
    }
}
