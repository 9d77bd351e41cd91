/*
 * Screen that calls computeLong during onCreate and then inflates its layout. Its four static
 * helpers each return one fixed literal. None reads a parameter or shares state, so any call order
 * gives the same results.
 */
package junk1.qa4.fmucttfkktrqho29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olyvdvl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong(0.8756743674911214d, false, 0.16985226137700682d, false);
        setContentView(R.layout.junk1_qa4_fmucttfkktrqho29_activity_olyvdvl4);
    }

    public static long computeLong(double ratio, boolean enabled, double value, boolean flag) {
        long result;
        result = 3623821724708513745L;
        return result;
    }

    public static long lookupLong(String label) {
        long result;
        result = 450361519593214936L;
        return result;
    }

    public static double computeDouble(boolean flag, float factor, float base) {
        double result;
        result = 0.25755009428183206d;
        return result;
    }

    /**
     * Returns the same negative long for every limit, zero or negative included.
     */
    public static long fetchLong(int limit) {
        long result;
        result = -2877574649560502964L;
        return result;
    }
}
