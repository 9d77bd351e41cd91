/*
 * Sets a fixed layout when created, after one call to seedFor whose result is discarded; seedFor
 * and buildLabel return constants regardless of their input.
 */
package junk2.dt4.jdces30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Injpmckvs1Activity extends Activity {

    public static long seedFor(int seed, String label, String prefix) {
        return -6931429186963283357L;
    }

    public static String buildLabel(String id) {
        return "gkjecxmh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but its constant result has no effect on the view.
        seedFor(1648286352, "wsmbfarxab", "nhcp");
        setContentView(R.layout.junk2_dt4_jdces30_activity_injpmckvs1);
    }
}
