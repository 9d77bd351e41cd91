/*
 * Activity that calls a static blend helper with a fixed bias and a false flag, drops its float,
 * and then shows its layout.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjtugrl0Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendRatio(0.7584586847917001d, false);

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_tjtugrl0);
    }

    public static float blendRatio(double bias, boolean locked) {
        return 0.08934969f;
    }

    public static float readWeight() {
        return 0.11875594f;
    }

    public static String hintText() {
        return "suvkjx";
    }

    /**
     * Returns the same negative int whether locked is true or false.
     */
    public static int errorCode(boolean locked) {
        return -1807549511;
    }
}
