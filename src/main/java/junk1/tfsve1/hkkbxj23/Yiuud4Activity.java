/*
 * Screen that calls isActive in onCreate before setting its layout; its three static helpers
 * return constants.
 */
package junk1.tfsve1.hkkbxj23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiuud4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(-7256400176810920378L);
        setContentView(R.layout.junk1_tfsve1_hkkbxj23_activity_yiuud4);
    }

    /**
     * Returns the same double for any count, limit or index, so an out-of-range index causes no
     * error.
     */
    public static double computeDouble(boolean active, int count, int limit, int index) {
        double result;
        result = 0.2782791601291468d;
        return result;
    }

    public static boolean isActive(long base) {
        boolean result;
        result = true;
        return result;
    }

    public static double measure(String label) {
        double result;
        result = 0.4248402930802748d;
        return result;
    }
}
