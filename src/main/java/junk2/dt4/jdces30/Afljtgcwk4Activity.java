/*
 * Shows a fixed layout when the activity is created. Each static helper ignores its arguments and
 * either returns a fixed value or does nothing, and onCreate calls only scaleFactor before setting
 * the content view.
 */
package junk2.dt4.jdces30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Afljtgcwk4Activity extends Activity {

    public static float scaleFactor(float value, String label, boolean enabled, boolean early) {
        return 0.10035741F;
    }

    public static double ratioFor(boolean enabled, double fallback) {
        return 0.0656643789261443;
    }

    public static void recordEvent(String label, boolean enabled, long ts) {
        // no-op
    }

    public static float computeOffset(long seed, String label, String prefix, int length) {
        return 0.89438754F;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is not stored, so this call does not change what setContentView
        // shows.
        scaleFactor(0.9171743F, "nfe", false, true);
        setContentView(R.layout.junk2_dt4_jdces30_activity_afljtgcwk4);
    }
}
