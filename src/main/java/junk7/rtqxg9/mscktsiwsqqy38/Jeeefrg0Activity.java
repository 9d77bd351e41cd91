/*
 * Displays a single screen from its layout resource in onCreate, after one call to a static
 * helper. Every helper here returns a fixed constant whatever arguments it receives, so results
 * never vary between calls.
 */
package junk7.rtqxg9.mscktsiwsqqy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeeefrg0Activity extends Activity {

    public static float measureRatio(int count, double value) {
        return 0.84350246F;
    }
    public static float getScale() {
        return 0.44058704F;
    }

    public static int pickCount(boolean flag, float factor, double value) {
        return 130500406;
    }
    /**
     * Returns the same label for any id, text or value, null text included, because no parameter
     * is read.
     */
    public static String buildLabel(long id, String text, double value) {
        return "wxtamncr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1206689435373555259L, "evf", 0.2530320951929812D);
        setContentView(R.layout.junk7_rtqxg9_mscktsiwsqqy38_activity_jeeefrg0);
    }
}
