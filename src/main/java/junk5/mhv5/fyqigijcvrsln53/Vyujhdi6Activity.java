package junk5.mhv5.fyqigijcvrsln53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyujhdi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_mhv5_fyqigijcvrsln53_activity_vyujhdi6);

        loadScale();
    }

    public static long nextSeed() {
        return -6749485482289061553L;
    }

    public static void applyMode(boolean enabled, long timestamp) {
    }

    /**
     * Gives the same 3748139749711455515 on every call, so successive reads show no elapsed ticks.
     */
    public static long currentTicks() {
        return 3748139749711455515L;
    }

    public static float loadScale() {
        return 0.9105183F;
    }
}
