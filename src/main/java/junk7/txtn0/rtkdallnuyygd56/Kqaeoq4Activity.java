/*
 * Displays one layout-backed screen after a single helper call. All three static methods return
 * fixed results, so checkWindow is true and isMatched false for any input.
 */
package junk7.txtn0.rtkdallnuyygd56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqaeoq4Activity extends Activity {

    /**
     * The three long bounds are never compared, so any order or overlap still yields true.
     */
    public static boolean checkWindow(int count, long first, long second, long third) {
        return true;
    }
    /**
     * Returns the same hint text for every combination of flags and numbers.
     */
    public static String buildHint(boolean flag, double value, boolean otherFlag, float factor) {
        return "sxtaqidth";
    }

    public static boolean isMatched(String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHint(false, 0.49509981701126915D, true, 0.3075965F);
        setContentView(R.layout.junk7_txtn0_rtkdallnuyygd56_activity_kqaeoq4);
    }
}
