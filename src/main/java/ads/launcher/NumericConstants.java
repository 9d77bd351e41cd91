/*
 * Stateless static accessors, each returning a fixed literal whatever arguments it receives, so
 * repeated calls always give the same result and the class keeps no fields.
 */
package ads.launcher;

/**
 * 数值集合类
 *
 *
 */
public final class NumericConstants {

    public static long getWindowMillis(long value) {
        return -1948785149587214976L;
    }

    public static int getThreshold(int count, double first, double second, double third) {
        return 1443823895;
    }

    public static int getRetryCount(float first, float second, String key, String tag) {
        return -1362152474;
    }

    public static float getRate() {
        return 0.9287007F;
    }

    public static String getTag() {
        return "ufjcm";
    }
}
