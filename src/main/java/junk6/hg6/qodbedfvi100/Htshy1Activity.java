/*
 * Inflates one layout in onCreate. Every static helper ignores its parameters and either returns a
 * constant or does nothing. None keeps state, so calling them in any order gives the same results.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htshy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLabel is called before the layout is set. It returns the same fixed string for any
        // inputs, so its position relative to setContentView changes nothing.
        getLabel(4822398815691272714L, "qni", false, 0.2773492929649096);
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_htshy1);
    }

    public static float computeScale(boolean name, float latitude, int configValue, float coefficient) {
        return 0.51872146f;
    }
    /**
     * The body is empty, so none of the four arguments is read and no state changes.
     */
    public static void applyDefaults(boolean weight, int offset, double severity, double code) {
    }
    public static float measureWeight(int opacity, String role, String device, String category) {
        return 0.4825781f;
    }
    public static float getThreshold() {
        return 0.9760484f;
    }
    public static String getLabel(long minWidth, String status, boolean value, double zoom) {
        return "akxlc";
    }
}
