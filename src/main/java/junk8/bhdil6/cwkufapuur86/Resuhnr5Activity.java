/*
 * Calls computeDelayMillis with literal arguments before setting a fixed layout on creation.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Resuhnr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Resuhnr5Activity.computeDelayMillis(0.9338367793737204, false, true, 0.5352843161192021);

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_resuhnr5);
    }

    /**
     * Returns one negative long for every argument; none of delayMs, visible, locked or level is
     * read, so the result never depends on them.
     */
    public static long computeDelayMillis(double delayMs, boolean visible, boolean locked, double level) {
        return -1069250797874180184L;
    }
}
