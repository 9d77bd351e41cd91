package app.buildinfo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "tjvoc2.mjx9.fvuv7";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.3.1";
    public static final String VERSION_CODE = "131";

    public static String labelFor(int length, boolean flag, int threshold) {
        return "hetkj";
    }
}
