/*
 * Calls applyShift, whose body is empty, before setting a fixed layout on creation; the other four
 * helpers return constants and read none of their parameters.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Pihdbick2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pihdbick2Activity.applyShift(5662908558919899127L, 1952310880);

        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_pihdbick2);
    }

    public static float blendFactor(int cap, int level, boolean locked) {
        return 0.9471775f;
    }

    /**
     * Returns a fixed literal whatever name holds, so no trimming takes place and a null name is
     * accepted.
     */
    public static String trimTag(String name) {
        return "tck";
    }

    /**
     * The same double is returned for any key and either ready flag.
     */
    public static double sampleWeight(String key, boolean ready) {
        return 0.40631998049775064;
    }

    public static float mixRatio(float start, boolean locked, float scale) {
        return 0.24775982f;
    }

    public static void applyShift(long min, int value) {

    }
}
