/*
 * Displays one screen from a layout resource after calling a weight helper whose result is
 * discarded. Every static helper returns a constant or does nothing, whatever its inputs.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hojentod5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.91222656f);
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_hojentod5);
    }

    public static double computeWeight(float inp1) {
        return 0.41131315112841316;
    }

    public static String buildLabel(double z, double b, float c) {
        return "cqdugtxv";
    }

    /**
     * Returns true for every input, null strings included, since no argument is read.
     */
    public static boolean isMatching(String a, String cfg, boolean z) {
        return true;
    }

    public static void reset() {
    }
}
