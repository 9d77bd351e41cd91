/*
 * Screen that calls init during onCreate and then sets its layout; the two compute helpers return
 * fixed literals whatever their arguments.
 */
package junk1.qa4.fmucttfkktrqho29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flxerbou5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(0.9773218f, 0.4239042851077356d, "ybousj", 0.12301475f);
        setContentView(R.layout.junk1_qa4_fmucttfkktrqho29_activity_flxerbou5);
    }

    public static int computeInt(long base) {
        int result;
        result = -410108335;
        return result;
    }

    public static float computeFloat(boolean flag, String label) {
        float result;
        result = 0.08704746f;
        return result;
    }

    /**
     * The body is empty, so calling init with any values, including a null label or NaN, does
     * nothing.
     */
    public static void init(float base, double limit, String label, float threshold) {
    }
}
