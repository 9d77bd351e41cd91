/*
 * Displays a fixed layout after calling refreshState, which has an empty body; each other helper
 * either does nothing or returns a constant independent of its arguments.
 */
package junk2.dt4.jdces30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Scwcyjkn2Activity extends Activity {

    public static void applyMode(int mode, int amount) {
        // no-op
    }

    public static void refreshState() {
        // no-op
    }

    public static String formatValue(int attempt, double threshold, double weight, long seed) {
        return "bbxbabxncr";
    }

    public static boolean isInRange(long seed, float min) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no side effects, so its position relative to setContentView does not matter.
        refreshState();
        setContentView(R.layout.junk2_dt4_jdces30_activity_scwcyjkn2);
    }
}
