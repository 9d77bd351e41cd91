/*
 * Reads the app's UMENG_CHANNEL manifest meta-data once, caches it in a static field, and reports
 * whether it is one of two specific channel values. The remaining static helpers return constants
 * and do not affect the result.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Lazily filled by isSpecialChannel; it stays null after a failed lookup, so the lookup is
     * tried again on the next call.
     */
    private static String channel;

    public static boolean isSpecialChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            try {
                double r = getCheck(false, -1613252084, -8152433640387715662L, -6318199826933159018L);
                Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // If the key is missing, String.valueOf gives the text "null", which is not empty,
                // so no further lookup happens and the result is false.
                channel = String.valueOf(bundle.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String str = "获取友盟渠道失败:" + e.getMessage();
                // After a failure, channel is usually still null, so this returns false.
                return "0".equals(channel) || "20010".equals(channel);
            }
            noop(7157457119525004397L, 1534903917);
        }
        // Only the exact strings "0" and "20010" count as special.
        return "0".equals(channel) || "20010".equals(channel);
    }

    public static double getCheck(boolean sdk, int code, long url, long path) {
        return 0.15485793912014045;
    }
    public static long getSeed(int code, double level, long seed) {
        return -1124499780260672597L;
    }
    public static String formatLabel(double fallback, long pathOrRes, int seed, String nameOrRaw) {
        return "cjhhvoadwk";
    }
    public static void noop(long a, int b) {
    }
}
