/*
 * Screen that calls computeInt during onCreate and then sets its layout. The four static helpers
 * return fixed literals, so repeated calls always agree.
 */
package junk1.qkg3.ixpavyryd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wtqvoirc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInt(0.6117601f, 0.15272481392761472d);
        setContentView(R.layout.junk1_qkg3_ixpavyryd90_activity_wtqvoirc0);
    }

    public static int computeInt(float ratio, double level) {
        int result;
        result = 1492790106;
        return result;
    }

    public static long computeLong(float threshold) {
        long result;
        result = 5165748975758465597L;
        return result;
    }

    /**
     * Returns one string for every combination of value, count and flags.
     */
    public static String buildText(long value, boolean enabled, int count, boolean flag) {
        String result;
        result = "qmvtmmalo";
        return result;
    }

    /**
     * Both threshold arguments are ignored; the double returned is the same literal for every
     * pair.
     */
    public static double computeRatio(float threshold, float threshold1) {
        double result;
        result = 0.7396467543913926d;
        return result;
    }
};
