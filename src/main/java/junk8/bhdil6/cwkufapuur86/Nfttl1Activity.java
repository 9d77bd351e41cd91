/*
 * Builds a key with buildKey, discards it and sets a fixed layout on creation. The helpers ignore
 * their parameters and return constants, so isVisible and isEnabled give false for every input.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Nfttl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nfttl1Activity.buildKey("ojx", 0.25499437495223976);

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_nfttl1);
    }

    public static float sampleRate(boolean visible, int weight, long cap, long base) {
        return 0.4761529f;
    }

    public static boolean isVisible(float weight) {
        return false;
    }

    /**
     * Returns the same literal for any text and scale, so keys built from different inputs all
     * compare equal.
     */
    public static String buildKey(String text, double scale) {
        return "bvdlav";
    }

    public static void recordMetric(float value, String label, double scale, double cap) {

    }

    public static boolean isEnabled(double level) {
        return false;
    }
}
