/*
 * Inflates the screen's layout in onCreate, then calls computeOffset with literal arguments and
 * discards the int it returns. The four static helpers ignore every parameter and hold no state.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmqxpsjk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_jmqxpsjk4);

        // computeOffset returns the same value for any input, so these arguments, including the
        // negative count, change nothing.
        computeOffset("jeyxtlxdn", 0.901423986152066, -97451038, 0.058209056128806336);
    }

    public static double computeWeight(String label, float factor, int count, boolean enabled) {
        return 0.3898877003597778;
    }

    public static int computeOffset(String label, double start, int count, double step) {
        return 1574105993;
    }

    public static float adjustGain(boolean enabled, double level) {
        return 0.72691685F;
    }

    public static int pickLimit(double ratio, int count) {
        return 557847749;
    }
}
