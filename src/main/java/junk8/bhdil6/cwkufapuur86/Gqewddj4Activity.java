/*
 * Sets a fixed layout on creation and then calls logEvent with literal arguments. The helpers
 * return constants whatever their parameters are, and the void ones have empty bodies, so no event
 * is recorded anywhere.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Gqewddj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_gqewddj4);

        Gqewddj4Activity.logEvent("rqvapy", -2863897699579276326L, 824090306, "onekmmkmt");
    }

    public static int computeWeight(boolean enabled, float scale, double base) {
        return -949502903;
    }

    public static int mapOffset(float weight) {
        return -1223457299;
    }

    /**
     * Returns the same negative long for every combination of flags and delayMs, so a caller
     * cannot rely on a non-negative delay.
     */
    public static long pickDelay(boolean enabled, boolean visible, boolean locked, long delayMs) {
        return -5246427666673426103L;
    }

    public static void logEvent(String tag, long delayMs, int mode, String state) {

    }

    public static void notifyEvent(int score, String label) {

    }
}
