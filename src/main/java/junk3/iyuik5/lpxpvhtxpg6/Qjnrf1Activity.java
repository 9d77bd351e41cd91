/*
 * Shows one fixed layout; the static helpers beside onCreate are not called from it and read none
 * of their arguments.
 */
package junk3.iyuik5.lpxpvhtxpg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjnrf1Activity extends Activity {
    public static void adjustOffset(long j, int i) {
    }

    /**
     * Returns the same constant on every call.
     */
    public static long getTimestamp() {
        return -5042519662971851338L;
    }

    public static int computeScore(float f, String s) {
        return 174180550;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iyuik5_lpxpvhtxpg6_activity_qjnrf1);
    }
}
