/*
 * Shows one screen from its layout resource after calling shouldRetry, which returns true for any
 * input. Of the other static helpers, countItems returns a fixed int, and applyDelta and
 * adjustLevel have empty bodies.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpxejc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.9617417919222849, true, 0.9934068843434772, false);
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_cpxejc7);
    }

    public static int countItems() {
        return 268729634;
    }

    public static void applyDelta(double weight, double threshold, float scale, int spread) {
        // no-op
    }

    /**
     * Neither double nor flag is read, so there is no range check on base or threshold.
     */
    public static boolean shouldRetry(double base, boolean strict, double threshold, boolean debug) {
        return true;
    }

    public static void adjustLevel(double value, float scale, int spread) {
        // no-op
    }

}
