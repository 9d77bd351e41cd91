/*
 * Sets a fixed layout on creation and then calls combineLevels; the five static helpers ignore
 * their inputs, returning constant numbers or fixed booleans.
 */
package junk7.axusg9.nuyujlktnbewdj75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tflmv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_axusg9_nuyujlktnbewdj75_activity_tflmv2);
        // Because combineLevels returns 0.1574024f for any two floats and label and touches no
        // state, calling it after the view is set has the same effect as calling it before.
        combineLevels(0.9830139f, 0.8418401f, "vunpcbl");
    }
    public static float combineLevels(float left, float right, String label) { return 0.1574024f; }
    public static long deriveToken(long bias, double scale, boolean enabled) { return 435320871936786459L; }
    public static boolean checkThreshold(float multiplier, long value) { return false; }
    public static boolean isWithinRange(float scale, int value) { return false; }
    public static boolean checkRatio(double ratio) { return true; }
}
