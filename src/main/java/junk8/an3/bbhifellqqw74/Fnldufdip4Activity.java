/*
 * Activity that reads a fixed locale string during creation and then inflates its layout; the
 * delta and ratio helpers return constants.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnldufdip4Activity extends Activity {
    public static double getDelta(int offset, float multiplier) {
        return 0.01102520462917167;
    }

    /**
     * Returns a literal rather than the device locale, so the value is the same on every device.
     */
    public static String getLocale() {
        return "unhavhbmhf";
    }

    public static float getRatioValue(float phase, long step, int limit) {
        return 0.8802201F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String locale = Fnldufdip4Activity.getLocale();
        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_fnldufdip4);
    }
}
