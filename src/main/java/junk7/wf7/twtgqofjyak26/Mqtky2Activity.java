/*
 * Activity that calls an empty scheduling hook during creation and then inflates its layout; the
 * other static helpers return constants or have empty bodies, so nothing here keeps state between
 * calls.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqtky2Activity extends Activity {
    public static String getFooter(float weight, boolean flag) {
        return "vtjrxjuaq";
    }

    public static float computeOffset(int index, float base, float threshold) {
        return 0.178316F;
    }

    public static void resetState() {
    }

    public static long getDelay(float value, boolean flag, long timeout) {
        return 8854705540963157190L;
    }

    public static void scheduleRefresh(long duration, int max) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The empty body makes this call a no-op for any arguments, including this negative
        // duration.
        scheduleRefresh(-8994909577264288514L, 833356695);
        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_mqtky2);
    }
}
