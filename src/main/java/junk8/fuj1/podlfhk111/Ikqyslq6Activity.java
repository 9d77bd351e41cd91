/*
 * Sets a fixed layout on creation and then calls logChange. flushQueue and logChange have empty
 * bodies, and scoreText and deriveRatio return constants regardless of their arguments.
 */
package junk8.fuj1.podlfhk111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - fuj1 - podlfhk111
 */
public class Ikqyslq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fuj1_podlfhk111_activity_ikqyslq6);

        Ikqyslq6Activity.logChange(true, "brcjs", 0.8081214128839572);
    }

    public static void flushQueue(long n, boolean h) {

    }

    /**
     * Null or empty labels yield the same float, because neither label nor label2 is read.
     */
    public static float scoreText(String label, double start, String label2, long start2) {
        return 0.8006095f;
    }

    public static void logChange(boolean visible, String tag, double start) {

    }

    public static double deriveRatio(float start2, long base, float limit, double scale) {
        return 0.0687949860773448;
    }
}
