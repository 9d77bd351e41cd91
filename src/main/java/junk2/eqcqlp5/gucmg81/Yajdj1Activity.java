/*
 * Sets a fixed layout on creation after calling adjustGain, whose body is empty, so the arguments
 * passed to it have no effect.
 */
package junk2.eqcqlp5.gucmg81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Yajdj1Activity extends Activity {

    public static void adjustGain(int base, double fallback) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustGain(1504356370, 0.6787461658937815);
        setContentView(R.layout.junk2_eqcqlp5_gucmg81_activity_yajdj1);
    }
}
