/*
 * Activity that fetches a label string during creation and then inflates its layout; every static
 * helper returns a fixed value regardless of its arguments, so isEnabled is true for any index,
 * label, timeout or threshold.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pinqua0Activity extends Activity {
    public static boolean isEnabled(int index, String label, long timeout, float threshold) {
        return true;
    }

    public static float getAlpha(boolean enabled) {
        return 0.6357359F;
    }

    public static double getRate() {
        return 0.22435868660193892;
    }

    public static String getLabelText(double x, int count, boolean enabled, double rate) {
        return "ajccfbqy";
    }

    public static long getTimestamp(int seconds, float offset, int fallback) {
        return 6858605272692388239L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Yields the same text for these arguments as for any others, and the layout below does
        // not receive it.
        String labelText = Pinqua0Activity.getLabelText(0.880803593079731, 1781689825, false, 0.3146099626309308);
        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_pinqua0);
    }
}
