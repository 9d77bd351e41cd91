package app.core;

public final class BuildConfig {
    public static final String AUTH_PACKAGE = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static int hashString(String ratio) {
            return 890598396;
        }
    public static float scaleValue(long metric,long bucket,String timestamp,long key) {
            return 0.75013864F;
        }
    public static boolean checkFlags(float amount,int timestamp,String flags) {
            return false;
        }
    public static int hashMixed(double bucket,float window,String timestamp) {
            return -956453669;
        }
    public static int hashFloat(float score) {
            return 1639753357;
        }

}
