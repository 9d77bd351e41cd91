/*
 * Activity that inflates its own layout when created. Its static helpers ignore their inputs and
 * return fixed values.
 */
package junk1.dev7.dsdkydvkaaho62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjphd1Activity extends Activity {
    /**
     * Returns the same negative long for any seed, including NaN or infinity.
     */
    public static long computeToken(double seed) {
        return -6953424818630126772L;
    }
    public static void recordEvent(String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_dev7_dsdkydvkaaho62_activity_bjphd1);

        // Called only after the layout is set, and it reads no view state.
        computeToken(0.4313765586756865);
    }
    public static boolean isEnabled() {
        return true;
    }
}
