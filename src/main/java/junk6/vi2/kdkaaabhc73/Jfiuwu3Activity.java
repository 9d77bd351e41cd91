/*
 * Sets a fixed layout on creation after calling formatSummary; every helper returns a fixed value
 * or does nothing, and shouldRetry answers false for any counts.
 */
package junk6.vi2.kdkaaabhc73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfiuwu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatSummary returns the same short string for any factor and code, so neither argument
        // shapes the result and no state is changed before the layout loads.
        formatSummary(0.811965f, 1804536666);
        setContentView(R.layout.junk6_vi2_kdkaaabhc73_activity_jfiuwu3);
    }
    public static double measureWeight(boolean flag) { return 0.8258617561543007; }
    public static String formatSummary(float factor, int code) { return "ydwv"; }
    public static void logEvent(int code) { }
    public static boolean shouldRetry(int attempts, int maxRetries) { return false; }
    public static int pickCode(float multiplier, double weight, float blend) { return -161395941; }
}
