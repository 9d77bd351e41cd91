/*
 * Sets a fixed layout on creation after one call to weightOf, which returns a constant double
 * independent of its four arguments; defaultCount likewise returns a fixed int.
 */
package junk2.dt4.jdces30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Vdkdg5Activity extends Activity {

    public static int defaultCount() {
        return -394103182;
    }

    public static double weightOf(String tag, long seed, float l, float h) {
        return 0.43074654423269565;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightOf("tjgytmfxgw", -6894711890782387158L, 0.5558953F, 0.38459575F);
        setContentView(R.layout.junk2_dt4_jdces30_activity_vdkdg5);
    }
}
