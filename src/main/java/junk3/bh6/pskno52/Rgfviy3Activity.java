/*
 * Calls logEvent with literal arguments, then inflates the screen's layout in onCreate. logEvent
 * has an empty body, and the other static helpers ignore their parameters and return constants, so
 * nothing computed here reaches the screen or any shared state.
 */
package junk3.bh6.pskno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgfviy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("eukboyrgf", true, "xjgp", false);

        setContentView(R.layout.junk3_bh6_pskno52_activity_rgfviy3);
    }

    public static double weighValue(float weight, boolean enabled, double value) {
        return 0.5894436906404393;
    }

    public static long mergeTotal(long first, String label, double ratio, long second) {
        return -6203511995398376007L;
    }

    public static String buildTag(String prefix, boolean enabled) {
        return "vquea";
    }

    public static double blendRatio(double ratio, int count, float weight) {
        return 0.6701393156756831;
    }

    /**
     * Does nothing with name, detail or either flag, so any values, null included, are accepted.
     */
    public static void logEvent(String name, boolean enabled, String detail, boolean verbose) {
        
    }
}
