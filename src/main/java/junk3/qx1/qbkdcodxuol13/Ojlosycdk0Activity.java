/*
 * Shows one fixed layout after calling computeRating, whose constant result changes no state; the
 * other helpers also return constants regardless of arguments.
 */
package junk3.qx1.qbkdcodxuol13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojlosycdk0Activity extends Activity {
    public static int getLevel(double d, int i, float f) {
        return 1743758687;
    }

    /**
     * Returns the same string for either flag and any message text.
     */
    public static String getMessage(boolean z, String s) {
        return "lgxr";
    }

    public static float computeRating(boolean z, String s, String s2) {
        return 0.7103329f;
    }

    public static String buildHeader(double d, boolean z) {
        return "nhcbhxm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRating(true, "enxwo", "dljuknm");
        setContentView(R.layout.junk3_qx1_qbkdcodxuol13_activity_ojlosycdk0);
    }
}
