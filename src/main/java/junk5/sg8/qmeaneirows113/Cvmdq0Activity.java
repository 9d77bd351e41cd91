/*
 * Displays one screen from a layout resource after calling a static helper that returns a fixed
 * float for any arguments.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvmdq0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded.
        computeRatio(0.5012244f, true, "vjjf", -2013023669);
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_cvmdq0);
    }

    public static float computeRatio(float length, boolean flag, String type, int seed) {
        return 0.88229454f;
    }
}
