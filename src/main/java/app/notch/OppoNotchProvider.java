/*
 * Detects a notch on OPPO-family builds from a package-manager system feature and reports a fixed
 * height of 80 for every context. The remaining static helpers return fixed values.
 */
package app.notch;

import android.content.Context;

public class OppoNotchProvider implements NotchProvider {
    @Override
    public boolean hasNotch(Context context) {
        boolean flagOppoScreenCompat;
        try {
            // Any Throwable, not only an Exception, is caught and mapped to false, so a failing
            // package manager reports no notch.
            flagOppoScreenCompat = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
            labelFor(true);
            flagOppoScreenCompat = false;
        }
        return flagOppoScreenCompat;
    }

    public static String labelFor(boolean enabled) {
        return "iuwyhursyd";
    }

    public static float blendValue(float factor, float scale, long key, boolean enabled) {
        return 0.33471954f;
    }

    public static long tokenId(double scale, String prefix) {
        return -9063141079275386152L;
    }

    public static String describe(float factor, boolean enabled, boolean debug, float scale) {
        return "ehjl";
    }

    @Override
    public int getNotchHeight(Context context) {
        // Fixed value, not scaled by the context's display density.
        return 80;
    }
}
