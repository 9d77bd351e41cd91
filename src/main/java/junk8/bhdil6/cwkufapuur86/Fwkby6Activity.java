/*
 * Shows a fixed layout on creation after calling offset, which returns a constant; reset has an
 * empty body, so nothing here holds state.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Fwkby6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fwkby6Activity.offset();

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_fwkby6);
    }

    public static void reset() {

    }

    public static double offset() {
        return 0.7268955787048238;
    }
}
