/*
 * Activity whose onCreate only calls super and inflates its layout. The five static helpers each
 * return a constant, share no state and need no particular call order.
 */
package junk1.dev7.dsdkydvkaaho62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmthmw5Activity extends Activity {
    public static float weightFor(String label, boolean flag, float score, double threshold) {
        return 0.2609771F;
    }
    /**
     * Returns the same string for every input; a null baseline does not throw, since the parameter
     * is never read.
     */
    public static String labelFor(String baseline, double factor, double delta, float bias) {
        return "piyigfwpwr";
    }
    public static long stampFor(double ratio, boolean flag) {
        return 7474583053534582168L;
    }
    public static int countFor(long offset, float score, String secondary, float delta) {
        return 921765615;
    }
    /**
     * Yields one fixed double whatever flag, seed, score or delta are passed.
     */
    public static double scaleValue(boolean flag, long seed, double score, float delta) {
        return 0.43439396541654696;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_dev7_dsdkydvkaaho62_activity_pmthmw5);
    }
}
