/*
 * Shows one fixed layout after passing constant values to a static helper whose empty body keeps
 * nothing, so the order of the two calls does not matter.
 */
package junk3.iyuik5.lpxpvhtxpg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bupuaag5Activity extends Activity {
    public static void recordMetrics(double d, long j, float f, double d2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetrics(0.2822767052738905, -3893301963082014836L, 0.9459813f, 0.13267803368206577);
        setContentView(R.layout.junk3_iyuik5_lpxpvhtxpg6_activity_bupuaag5);
    }
}
