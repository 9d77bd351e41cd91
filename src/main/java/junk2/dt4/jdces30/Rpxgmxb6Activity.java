/*
 * Displays a fixed layout; toTicks returns the same long for any double, and onCreate calls it
 * once and drops the result before setting the content view.
 */
package junk2.dt4.jdces30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Rpxgmxb6Activity extends Activity {

    public static long toTicks(double value) {
        return -7177703482495099184L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toTicks(0.7629814758665642);
        setContentView(R.layout.junk2_dt4_jdces30_activity_rpxgmxb6);
    }
}
