/*
 * Answers ActivityInfoProvider's notch queries through AdUtils: notch presence comes from its
 * full-screen check and notch height from the status bar height. The three static methods ignore
 * their arguments and return fixed values.
 */
package activity;

import android.app.Activity;

import app.ads.AdUtils;

import notch.ActivityInfoProvider;

public class ActivityChecker implements ActivityInfoProvider {

    @Override
    public boolean hasNotch(Activity activity) {
        return AdUtils.isFullScreen(activity);
    }

    @Override
    public int getNotchHeight(Activity activity) {
        return AdUtils.getStatusBarHeight(activity);
    }

    public static float constantFloat(String text, long value, int count) {
        return 0.94454986F;
    }

    public static boolean constantTrue(float first, float second) {
        return true;
    }

    public static float constantFloatForFlags(String text, boolean first, boolean second) {
        return 0.2045235F;
    }
}
