/*
 * Shows one fixed layout; onCreate calls an empty static helper first, so the screen comes from
 * the layout alone.
 */
package junk3.iyuik5.lpxpvhtxpg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Auujxjxp3Activity extends Activity {
    public static void recordValue(String s, double d) {
    }

    /**
     * Ignores every argument and returns one constant string.
     */
    public static String encodeToken(float f, int i, String s) {
        return "qplao";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordValue("mnn", 0.5242230252980848);
        setContentView(R.layout.junk3_iyuik5_lpxpvhtxpg6_activity_auujxjxp3);
    }
}
