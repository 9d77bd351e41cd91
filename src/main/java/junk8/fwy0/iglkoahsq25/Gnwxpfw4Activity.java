/*
 * Shows a fixed layout when the activity is created. Its static helpers ignore their arguments and
 * return constants, so each call yields the same value; for example, seedValue(2085475925) gives
 * -3695579321611498407 for that or any other int.
 */
package junk8.fwy0.iglkoahsq25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnwxpfw4Activity extends Activity {

    public static double scaleRatio(long value) {
        return 0.6818417169458887D;
    }

    public static long seedValue(int value) {
        return -3695579321611498407L;
    }

    public static int selectCode(int value, long stamp) {
        return 863423915;
    }

    public static String lookupLabel() {
        return "uap";
    }

    /**
     * The body is empty, so any message, null included, has no effect.
     */
    public static void logMessage(String message) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        seedValue(2085475925);

        setContentView(R.layout.junk8_fwy0_iglkoahsq25_activity_gnwxpfw4);
    }
}
