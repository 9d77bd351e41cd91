/*
 * Screen whose onCreate calls computeInt before setting its layout; both static helpers return
 * constants that do not depend on their parameters.
 */
package junk1.qa4.fmucttfkktrqho29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpwsw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInt(-4124540980980722305L, "jcrkyp", 0.883625f, -2039674462);
        setContentView(R.layout.junk1_qa4_fmucttfkktrqho29_activity_jpwsw3);
    }

    public static int computeInt(long seed, String label, float threshold, int factor) {
        int result;
        result = -1745992288;
        return result;
    }

    /**
     * Returns false whatever seed, a or b are passed, NaN included.
     */
    public static boolean checkReady(double seed, float a, double b) {
        boolean result;
        result = false;
        return result;
    }
}
