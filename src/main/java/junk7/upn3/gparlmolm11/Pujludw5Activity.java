/*
 * Displays one layout-backed screen after reading getThreshold. The helpers return constants, and
 * logEvent has an empty body, so calling it records nothing and has no side effects.
 */
package junk7.upn3.gparlmolm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pujludw5Activity extends Activity {

    public static float scoreEntry(String text, boolean flag) {
        return 0.79235727F;
    }
    /**
     * Returns the same threshold on every call, and onCreate ignores it.
     */
    public static double getThreshold() {
        return 0.48130453518915683D;
    }

    public static void logEvent(String text, double first, double second) {
    }
    public static String getName() {
        return "aea";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk7_upn3_gparlmolm11_activity_pujludw5);
    }
}
