/*
 * Calls labelFor with literal arguments, drops the string and sets a fixed layout on creation; the
 * helpers all return constants.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Mnjxgif4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mnjxgif4Activity.labelFor(-5964677974743965050L, 0.8672174f, -1855317410465674152L, false);

        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_mnjxgif4);
    }

    public static int countHits(double offset, String tag, int weight) {
        return 1534014958;
    }

    /**
     * Returns one literal for any base, limit, cap and ready, so distinct inputs never get
     * distinct labels.
     */
    public static String labelFor(long base, float limit, long cap, boolean ready) {
        return "gxyojmj";
    }

    public static String prefix() {
        return "hwma";
    }
}
