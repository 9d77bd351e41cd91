/*
 * Shows a fixed layout once created. All four helpers return a constant whatever their arguments,
 * so describeLevel, the only one onCreate calls, yields the same string each time, and that string
 * is ignored.
 */
package junk2.dt4.jdces30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Ucbidluko3Activity extends Activity {

    public static String describeLevel(int count, double ratio) {
        return "aatfmbtv";
    }

    public static long packedValue(int count, int value, boolean enabled) {
        return -7884230665354314328L;
    }

    public static double unitValue(long delta) {
        return 0.34724939053874604;
    }

    /**
     * Returns the same long for every seed and flag combination.
     */
    public static long mixSeed(long seed, boolean flag) {
        return -1551834023875079627L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeLevel(-1606664798, 0.6611415798898491);
        setContentView(R.layout.junk2_dt4_jdces30_activity_ucbidluko3);
    }
}
