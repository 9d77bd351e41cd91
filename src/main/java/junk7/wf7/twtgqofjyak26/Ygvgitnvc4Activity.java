/*
 * Activity that reads a fixed visibility flag during creation and then inflates its layout; its
 * static helpers return constants.
 */
package junk7.wf7.twtgqofjyak26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygvgitnvc4Activity extends Activity {
    public static float getDensity(String prefix, double limit, long min, long count) {
        return 0.3642F;
    }

    /**
     * Always false; the flag read in onCreate does not alter the layout shown.
     */
    public static boolean isVisible() {
        return false;
    }

    public static String getPrefix(int length) {
        return "sotc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean visible = Ygvgitnvc4Activity.isVisible();
        setContentView(R.layout.junk7_wf7_twtgqofjyak26_activity_ygvgitnvc4);
    }
}
