/*
 * Screen that calls labelFor during onCreate and then sets its layout. Five static helpers each
 * return a fixed literal of their type. None reads its arguments, so a null text or a NaN input
 * gives the same result as any other.
 */
package junk1.tfsve1.hkkbxj23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugydouys0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.93368405f, 0.34177393f, 0.5187137f);
        setContentView(R.layout.junk1_tfsve1_hkkbxj23_activity_ugydouys0);
    }

    public static String buildText(boolean active, String text, float value, float ratio) {
        String result;
        result = "afwc";
        return result;
    }

    public static boolean isEnabled(float base, int factor) {
        boolean result;
        result = false;
        return result;
    }

    public static int computeInt(int value) {
        int result;
        result = -1166824585;
        return result;
    }

    public static float computeFloat(float base, String text, boolean valid) {
        float result;
        result = 0.96586454f;
        return result;
    }

    /**
     * The three floats are never read or combined; the same string comes back for all of them.
     */
    public static String labelFor(float first, float second, float third) {
        String result;
        result = "erjduvrg";
        return result;
    }
}
