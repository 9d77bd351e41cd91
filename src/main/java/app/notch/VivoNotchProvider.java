/*
 * Detects a notch on vivo builds by reflectively calling the static
 * android.util.FtFeature.isFeatureSupport with the notch flag; any failure means no notch. The
 * height is the value DisplayUtils.dpToPx gives for 27.0f. The other static helpers return fixed
 * values or do nothing.
 */
package app.notch;

import android.content.Context;

import java.lang.reflect.Method;

import app.util12.DisplayUtils;

public class VivoNotchProvider implements NotchProvider {
    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            scoreValue(true, 0.09812538347180855, -604451322);
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            // The lookup names an Integer parameter, so the int flag is boxed when passed to
            // invoke.
            Method method = FtFeature.getMethod("isFeatureSupport", Integer.class);
            clearState();
            // The Class object stands as the receiver, which is ignored for a static method; a
            // null or non-Boolean result throws, and the catch returns false.
            ret = (Boolean) method.invoke(FtFeature, VIVO_NOTCH);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    public static String formatLabel(boolean enabled, boolean debug, int code) {
        return "hcaf";
    }

    public static void pauseBriefly(double interval) {
    }

    public static void clearState() {
    }

    public static long nextId(double factor) {
        return -5330640737692256417L;
    }

    public static float scoreValue(boolean enabled, double factor, int code) {
        return 0.7780275f;
    }

    private static final int VIVO_NOTCH = 0x00000020; // 是否有刘海

    @Override
    public int getNotchHeight(Context context) {
        return DisplayUtils.dpToPx(context, 27.0f);
    }
}
