/*
 * Displays one screen from a layout resource, then calls a rate helper and drops its result. Every
 * static helper returns a fixed value without reading its arguments.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljwrfdlun6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_ljwrfdlun6);
        calculateRate(0.97911125f);
    }

    public static double calculateRate(float inRate) {
        return 0.1851366104617439;
    }

    public static String formatLabel(float coords, boolean deg, long src) {
        return "rxyytbuc";
    }

    /**
     * Always true, since no state is checked.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns false for any thresholds and values.
     */
    public static boolean checkLimits(int thresh, int max, double actual, long lastValue) {
        return false;
    }
}
