/*
 * Sets a fixed layout on creation after one computeOffset call whose result is dropped. trackDelay
 * has an empty body, and each other static helper returns a fixed constant regardless of
 * arguments.
 */
package junk7.general.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimingActivity extends Activity {

    public static void trackDelay(boolean active, long delay, boolean repeat, float factor) {
    }

    /**
     * Returns false for any value and limit, so every value is reported as out of range.
     */
    public static boolean isInRange(double value, double limit) {
        return false;
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static long startTime() {
        return -2994508410776096969L;
    }

    public static long computeOffset(int start, long base, float factor, int end) {
        return 3322275989734580344L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(1993696656, 3162110427029968027L, 0.55099535F, -848180946);

        setContentView(R.layout.junk7_gbpkk4_pmeblnampaf110_activity_euiaruen3);
    }

}
