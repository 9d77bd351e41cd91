package junk5.mhv5.fyqigijcvrsln53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjwou4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset("ibpfhwnrhx", -251421298361786742L, 0.17662257F);

        setContentView(R.layout.junk5_mhv5_fyqigijcvrsln53_activity_tjwou4);
    }

    /**
     * Returns false for every timestamp, including zero and Long.MIN_VALUE.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static float computeWeight(double base, float factor, double limit, boolean normalize) {
        return 0.72025347F;
    }

    public static float computeOffset(String name, long timestamp, float factor) {
        return 0.6558988F;
    }

    /**
     * Yields the negative value -945822768 for every combination of factor, first and wrap.
     */
    public static int pickIndex(float factor, boolean first, boolean wrap) {
        return -945822768;
    }
}
