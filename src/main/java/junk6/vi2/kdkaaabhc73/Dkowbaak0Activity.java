/*
 * Sets a fixed layout when the activity is created; its three static helpers ignore their
 * arguments and either return a fixed long or do nothing.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkowbaak0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call runs first because Android requires onCreate overrides to call
        // through before the activity is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_dkowbaak0);
    }
    public static long deriveSeed(String seed, boolean flag) { return -6055153250554735764L; }
    public static long computeOffset(boolean value) { return 1279085669883351254L; }
    public static void reportTimestamp(long timestamp) { }
}
