/*
 * Activity that calls offsetFor and then inflates its layout. Its static helpers return constants
 * and ignore their parameters.
 */
package junk1.dev7.dsdkydvkaaho62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydacak2Activity extends Activity {
    /**
     * Returns one fixed negative int for any value and base.
     */
    public static int offsetFor(int value, double base) {
        return -2055753186;
    }
    public static int limitFor(boolean flag, long delta, float multiplier) {
        return -1438407501;
    }
    public static double sampleRate(int base) {
        return 0.44688772760584805;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large int argument is never used in arithmetic, so it cannot overflow.
        offsetFor(2120572862,0.6661819956730467);
        this.setContentView(R.layout.junk1_dev7_dsdkydvkaaho62_activity_ydacak2);
    }
}
