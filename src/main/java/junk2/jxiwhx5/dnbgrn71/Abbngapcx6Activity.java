/*
 * Displays a fixed layout after calling initialLimit, which returns a constant int that onCreate
 * discards; the other helpers return fixed values or, for warmUp, do nothing.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Abbngapcx6Activity extends Activity {

    public static int initialLimit() {
        return -725750452;
    }

    public static double decayRate() {
        return 0.6110638042488712;
    }

    public static String labelText() {
        return "pherxlwle";
    }

    /**
     * Returns the same int whatever stamp, limit, rate and threshold are passed.
     */
    public static int countSteps(long stamp, int limit, double rate, double threshold) {
        return -161526518;
    }

    public static void warmUp() {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialLimit();
        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_abbngapcx6);
    }
}
