/*
 * Shows one screen from its layout resource after calling matchRule. Each of its three boolean
 * helpers returns false for every input, and logEvent has an empty body, so no event is recorded.
 */
package junk6.cipf6.pabdkxdmo68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdqkbmp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule("rlwi", false, "qbdcaounce", 0.37206049773916916);
        setContentView(R.layout.junk6_cipf6_pabdkxdmo68_activity_vdqkbmp2);
    }

    public static void logEvent(boolean rising, int spread, String pool, float threshold) {
        // no-op
    }

    public static boolean matchRule(String zone, boolean force, String context, double multiplier) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean verifyState(boolean strict) {
        return false;
    }

}
