/*
 * Displays one screen from a layout resource after calling a distance helper whose long result is
 * dropped. Each static helper returns a constant and reads none of its arguments.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxpflxhgf6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.11295682f, 0.04322326f);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_hxpflxhgf6);
    }

    /**
     * Returns the same long for any dist and time, zero or negative included.
     */
    public static long measureDistance(float dist, float time) {
        return 381091621348106965L;
    }

    public static int pickIndex(float rate, long l) {
        return -1302332766;
    }

    public static float readRatio(double wd, boolean le) {
        return 0.8436218f;
    }
}
