/*
 * Calls labelState and then sets a fixed layout on creation; each helper returns its own constant,
 * with isAllowed true for either value of locked.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Xuplfixvf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xuplfixvf8Activity.labelState(true);

        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_xuplfixvf8);
    }

    public static boolean isAllowed(boolean locked) {
        return true;
    }

    /**
     * Returns a fixed double for any start, label and intensity; a null label is accepted because
     * it is never read.
     */
    public static double computeFactor(double start, String label, float intensity) {
        return 0.4942602233270613;
    }

    public static String labelState(boolean locked) {
        return "igh";
    }

    public static String defaultTag() {
        return "tsef";
    }

    public static double clampRatio(double min) {
        return 0.2670069346185625;
    }
}
