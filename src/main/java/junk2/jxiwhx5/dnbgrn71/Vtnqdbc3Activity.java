/*
 * Shows a fixed layout after calling scaleOf, which returns the same float for any label;
 * sampleRate, isWithin and nameFor likewise return constants, and onCreate ignores the scaleOf
 * result.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Vtnqdbc3Activity extends Activity {

    public static float scaleOf(String label) {
        return 0.7690782F;
    }

    public static double sampleRate() {
        return 0.07592356255969979;
    }

    /**
     * Returns true for every timeout and minimum.
     */
    public static boolean isWithin(long timeout, double min) {
        return true;
    }

    public static String nameFor(long id, int size) {
        return "ktdupjonq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOf("xwrtf");
        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_vtnqdbc3);
    }
}
