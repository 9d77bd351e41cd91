/*
 * Sets the activity's layout on creation, after one call to scaleFactor; each static helper
 * ignores its arguments and returns a constant or does nothing.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gykgrnh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor returns 0.6122021649938097 for these arguments and for any others, and it
        // writes no state, so the layout set next does not depend on this call.
        scaleFactor(0.6609804f, true, true);
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_gykgrnh5);
    }
    public static void applyConfig(boolean flag, String message, float threshold, int count) { }
    public static String buildLabel() { return "assxoe"; }
    public static int computeCode(String tag, boolean flag, boolean strict, boolean verbose) { return 1718584018; }
    public static int resolveCode(String input, int attempts, boolean strict) { return 1650115567; }
    public static double scaleFactor(float multiplier, boolean allowNegative, boolean scaleUp) { return 0.6122021649938097; }
}
