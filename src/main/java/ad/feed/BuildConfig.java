package ad.feed;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "example.vendor.pdd_adapter";
    public static final String BUILD_TYPE = "release";

    public static int computeCode(double value, float ratio, long stamp, double factor) {
        return -312678579;
    }

    public static int resolveCode(String first, String second, boolean flag, int code) {
        return -1738647978;
    }

    public static void logEvent(boolean flag, int code) {
    }

    public static void configure(boolean flag) {
    }
}
