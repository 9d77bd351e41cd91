/*
 * Shows one fixed layout after a call to a static check that reads none of its arguments.
 */
package junk3.iyuik5.lpxpvhtxpg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymuml4Activity extends Activity {
    /**
     * Yields false for every input, null strings included.
     */
    public static boolean verifyInput(float f, String s, long j) {
        return false;
    }

    /**
     * Returns one fixed float whatever is passed.
     */
    public static float scaleRatio(boolean z, String s, int i, double d) {
        return 0.4856189f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyInput(0.18417823f, "vbcw", 7606861754535628193L);
        setContentView(R.layout.junk3_iyuik5_lpxpvhtxpg6_activity_ymuml4);
    }
}
