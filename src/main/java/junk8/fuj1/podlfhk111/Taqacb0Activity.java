/*
 * Calls baseRatio, drops its float and shows a fixed layout on creation. toIndex, scaleFor and
 * pickSlot return constants whatever their arguments, and resetState has an empty body.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Taqacb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Taqacb0Activity.baseRatio();

        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_taqacb0);
    }

    /**
     * The negative index is returned for every start value, NaN and infinities included.
     */
    public static int toIndex(double start) {
        return -1464381069;
    }

    public static float baseRatio() {
        return 0.54578245f;
    }

    public static float scaleFor(long min, String text, float factor) {
        return 0.75606984f;
    }

    public static int pickSlot(int offset, long base, long timestamp) {
        return 270769877;
    }

    public static void resetState() {

    }
}
