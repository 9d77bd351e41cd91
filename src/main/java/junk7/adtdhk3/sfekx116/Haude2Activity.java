/*
 * Calls pickWeight and then sets a fixed layout on creation; the four static helpers ignore their
 * arguments, three returning constants and applyDelta doing nothing.
 */
package junk7.adtdhk3.sfekx116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Haude2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickWeight returns 0.16661787f whether the flag is true or false and whatever fallback
        // is given, and it stores nothing, so the layout is the same either way.
        pickWeight(true, 0.21742030274849933);
        setContentView(R.layout.junk7_adtdhk3_sfekx116_activity_haude2);
    }
    public static float pickWeight(boolean flag, double fallback) { return 0.16661787f; }
    public static void applyDelta(String sample, long delta, int weightA) { }
    public static double evaluateScore(String label, float baseValue, String suffix, float variance) { return 0.5013457698785072; }
    public static long mixValues(long first, long second, boolean flag) { return 2624387369516030456L; }
}
