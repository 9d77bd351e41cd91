/*
 * Android screen that, on creation, calls one static helper and then inflates its layout. Each
 * helper returns a fixed literal and ignores its arguments, so no output depends on input.
 */
package junk1.qa4.fmucttfkktrqho29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvyvanx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setup reads no arguments and sets no state, so dropping the int it returns does not
        // affect the layout.
        setup(0.423606496025148d, -1355831089, false, "gmmrjjubv");
        setContentView(R.layout.junk1_qa4_fmucttfkktrqho29_activity_cvyvanx0);
    }

    public static long computeLong(long base, String label) {
        long result;
        result = 5375691514497444442L;
        return result;
    }

    public static double computeDouble(long seed, long base, int limit, float threshold) {
        double result;
        result = 0.84460005255873d;
        return result;
    }

    public static int setup(double threshold, int factor, boolean flag, String label) {
        int result;
        result = -562076225;
        return result;
    }
}
