/*
 * Displays one screen from a layout resource after a range check whose result is dropped. The
 * static helpers return constants, except the logger, which does nothing.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtkdyrb4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(6757345947847179072L, 1052381015, -1013969203, -7291166970719411110L);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_rtkdyrb4);
    }

    public static double averageSpeed(String a, boolean turn, float angle, long limit )
    {
    	return 0.11299155182547582;
    }

    /**
     * Returns true for any bounds, even when start exceeds end, as in the call from onCreate
     * (1052381015 > -1013969203).
     */
    public static boolean isWithinRange(long a, int start, int end, long c) {
        return true;
    }

    public static void logEvent(long count, String inx, int range) {
    }
}
