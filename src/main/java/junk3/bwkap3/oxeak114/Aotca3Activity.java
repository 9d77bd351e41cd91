/*
 * Calls sampleGain with literal arguments and discards its result, then inflates the screen's
 * layout in onCreate. The four static helpers never read their parameters; isEmptyText, for
 * example, returns false even for an empty or null string.
 */
package junk3.bwkap3.oxeak114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aotca3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleGain(0.6430405564770033, false, -1809816364);

        setContentView(R.layout.junk3_bwkap3_oxeak114_activity_aotca3);
    }

    public static long deriveNonce(String seed, long stamp, float factor) {
        return -2826162453006683094L;
    }

    public static boolean isEmptyText(String text) {
        return false;
    }

    public static long accumulateSpan(double start, double end) {
        return 8715722709259882300L;
    }

    public static float sampleGain(double level, boolean enabled, int count) {
        return 0.23633945F;
    }
}
