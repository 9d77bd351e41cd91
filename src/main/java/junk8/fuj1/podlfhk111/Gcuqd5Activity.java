/*
 * Calls mixSeed with literal arguments and then shows a fixed layout on creation.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Gcuqd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gcuqd5Activity.mixSeed(6275115849394033352L, true, true, 0.5786427f);

        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_gcuqd5);
    }

    /**
     * Returns one negative constant for every input; base, x, a and b are never combined, so the
     * output does not vary with the seed.
     */
    public static long mixSeed(long base, boolean x, boolean a, float b) {
        return -2276817492544883906L;
    }
}
