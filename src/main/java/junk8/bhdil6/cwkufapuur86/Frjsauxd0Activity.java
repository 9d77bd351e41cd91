/*
 * Inflates one fixed layout on creation after a call to tune. The helpers either return a constant
 * or have empty bodies, so none of them changes state or depends on its parameters.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Frjsauxd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tune has an empty body, so this call has no effect, and its place before setContentView
        // does not matter.
        Frjsauxd0Activity.tune(false, 1676909700);

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_frjsauxd0);
    }

    public static double scaleValue(double base) {
        return 0.85626647094067;
    }

    public static void applyOffset(double scale, long min, double max) {

    }

    public static double fallbackRate() {
        return 0.007788934008373438;
    }

    public static void configureFlags(double weight, boolean x, boolean a, boolean b) {

    }

    public static void tune(boolean flag, int value) {

    }
}
