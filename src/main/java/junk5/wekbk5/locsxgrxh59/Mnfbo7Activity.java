/*
 * Displays one screen from a layout resource after calling an empty render method. Of the four
 * static helpers, two have empty bodies and two return fixed numbers.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnfbo7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderFrame(-8546380113457078438L, 0.4731902f, true, 0.40628052f);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_mnfbo7);
    }

    /**
     * Does nothing, so the call before setContentView draws nothing and changes no state.
     */
    public static void renderFrame(long scale, float level, boolean valid, float ref) {
    }

    public static double sampleLevel(boolean a, float val) {
        return 0.11733349824847739;
    }

    public static void toggleMode(boolean a, int rate) {
    }

    public static float scoreText(String text, boolean a, boolean b) {
        return 0.74586004f;
    }
}
