/*
 * Detects a notch on Flyme builds by reading the static IS_FRINGE_DEVICE flag by reflection, then
 * lets the global setting mz_fringe_hide suppress it. The height comes from the system dimen
 * fringe_height. tagFor returns a fixed string, and its result is dropped at every call.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

public class MeizuNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            Class fringeFeature = Class.forName("flyme.config.FlymeFeature");
            Field IS_FRINGE_DEVICE = fringeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            tagFor(0.58837414f, 0.8051889f, 120503260, 630393108);
            // Passing null as the receiver reads the field as a static field.
            ret = (Boolean) IS_FRINGE_DEVICE.get(null);
        } catch (Exception e) {
            // field missing: treated as no fringe
        }
        tagFor(0.4002418f, 0.93601584f, -1933672488, 563382817);

        if (ret) {
            // A setting value of 1 hides the fringe, so a device that has one reports false; an
            // absent setting defaults to 0 and the notch is reported.
            int displayNotchStatus = Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0);
            return displayNotchStatus != 1;
        }
        tagFor(0.98537564f, 0.4915216f, 1900713988, 567058199);
        return ret;
    }

    public static String tagFor(float seed, float factor, int key, int salt) {
        return "utwrtmglk";
    }

    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        tagFor(0.4917264f, 0.72956204f, -522137371, 907339074);
        // getIdentifier returns 0 when the dimen is not defined, which leaves ret at 0.
        int resourceId = res.getIdentifier("fringe_height", "dimen", "android");
        int ret = 0;
        if (resourceId > 0) {
            ret = res.getDimensionPixelSize(resourceId);
        }
        tagFor(0.7784999f, 0.38725573f, 361369183, 880797004);
        return ret;
    }
}
