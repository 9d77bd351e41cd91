/*
 * Detects a notch on MIUI from the system property ro.miui.notch and reads its height from system
 * dimen resources, falling back to the status bar height. The other static helpers return fixed
 * values or do nothing, and their results are discarded.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

public class MiuiNotchProvider implements NotchProvider {
    private static final String VIVO_XIAOMI_NOTCH_IN_SCREEN_VALUE = "1";

    @Override
    public boolean hasNotch(Context context) {
        // The int property, 0 when unset, is turned into a string to compare with the constant;
        // only 1 means a notch, so 0 or 2 report none.
        String notch = String.valueOf(SystemProperties.getInt("ro.miui.notch", 0));
        return VIVO_XIAOMI_NOTCH_IN_SCREEN_VALUE.equals(notch);
    }

    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        computeRatio(0.28838253f, "cjr", true);
        // Lookup order is notch_height, then status_bar_height, then 0; a resource id of 0 means
        // the name is not defined.
        int resourceId = res.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        waitFor(0.1972383348919775);
        resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        measureValue(0.7488568211065474);
        return 0;
    }

    public static boolean isEnabled(long value, double factor, boolean flag, float offset) {
        return true;
    }

    public static double computeRatio(float seed, String key, boolean enabled) {
        return 0.7543538244076896d;
    }

    public static void waitFor(double delay) {
    }

    public static void adjustScale(double factor, long offset, int code) {
    }

    public static int measureValue(double seed) {
        return 755407833;
    }
}
