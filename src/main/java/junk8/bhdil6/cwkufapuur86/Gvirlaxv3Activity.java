/*
 * Displays a fixed layout on creation after calling baseGain and dropping its value. The other
 * helpers return constants; matchesPattern gives true for any input, including a null label or
 * text, since neither is read.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Gvirlaxv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gvirlaxv3Activity.baseGain();

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_gvirlaxv3);
    }

    public static float baseGain() {
        return 0.35387963f;
    }

    public static boolean matchesPattern(String label, String text, double weight, float max) {
        return true;
    }

    /**
     * Returns a negative constant whatever max and text are, even when text is null or empty.
     */
    public static int countItems(int max, String text) {
        return -544294696;
    }

    public static int computeIndex(boolean enabled, double weight, double scale) {
        return 1834141742;
    }
}
