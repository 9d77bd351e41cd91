/*
 * Calls isStable with two literal floats and ignores the result, then inflates the layout in
 * onCreate. The static helpers read nothing they are given, and each returns one fixed value.
 */
package junk3.bh6.pskno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxski0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isStable(0.44703543F, 0.48948127F);

        setContentView(R.layout.junk3_bh6_pskno52_activity_oxski0);
    }

    public static long pickDuration(float scale, boolean enabled) {
        return -8197735411388744668L;
    }

    /**
     * Returns false whatever the current and previous values are.
     */
    public static boolean isStable(float current, float previous) {
        return false;
    }

    public static String buildName(double value) {
        return "tjccputaal";
    }
}
