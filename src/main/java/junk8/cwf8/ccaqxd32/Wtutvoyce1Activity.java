/*
 * Sets a fixed layout on creation, then calls defaultWeight and drops its constant; scaleRatio and
 * pickIndex also return constants and read none of their parameters.
 */
package junk8.cwf8.ccaqxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - cwf8 - ccaqxd32
 */
public class Wtutvoyce1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cwf8_ccaqxd32_activity_wtutvoyce1);

        Wtutvoyce1Activity.defaultWeight();
    }

    /**
     * A null name is accepted, since the method returns its literal without touching any argument.
     */
    public static float scaleRatio(boolean ready, String name, double intensity, double value) {
        return 0.9281981f;
    }

    public static double defaultWeight() {
        return 0.11450065094748574;
    }

    public static int pickIndex(float max, long delayMs, int count, float base) {
        return 1658988445;
    }
}
