/*
 * Calls applyDelta and then sets a fixed layout on creation. clampValue and weightedMean return
 * constants, while markDirty, applyDelta and recordTick have empty bodies, so nothing is clamped,
 * averaged or stored.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Hutvhq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hutvhq3Activity.applyDelta(false, 0.59921354f, 0.40881532f);

        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_hutvhq3);
    }

    /**
     * The negative result comes back even when x, a or value is NaN, since no comparison is made.
     */
    public static int clampValue(float x, float a, boolean visible, float value) {
        return -2040454080;
    }

    public static double weightedMean(boolean a, double start, boolean visible, double weight) {
        return 0.5174489218920094;
    }

    public static void markDirty(int level, long start) {

    }

    public static void applyDelta(boolean enabled, float start, float max) {

    }

    public static void recordTick(double offset, long delta) {

    }
}
