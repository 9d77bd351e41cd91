/*
 * Calls computeScore with literal arguments and then sets a fixed layout on creation. Every helper
 * either returns a constant or has an empty body, so computeScore yields the same fixed double
 * each time.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Luelliyyi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Luelliyyi8Activity.computeScore(true, "gnrjdj", false, "wnlhiunh");

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_luelliyyi8);
    }

    public static void adjustLevel(double intensity, boolean visible) {

    }

    public static void clearCache() {

    }

    public static double computeScore(boolean enabled, String text, boolean visible, String text2) {
        return 0.7519681916130891;
    }

    /**
     * Empty body: no task is scheduled, whatever enabled, value and now hold.
     */
    public static void scheduleTask(boolean enabled, long value, long now) {

    }

    public static int nextSlot(long delayMs) {
        return 1180453314;
    }
}
