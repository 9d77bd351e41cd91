/*
 * Displays one screen from a layout resource after calling a duration helper and dropping its
 * result. Each static helper returns a fixed value, except the setter, which does nothing.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crtxw1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(-138970149, 0.6412093077024016);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_crtxw1);
    }

    public static long computeDuration(int delta, double ratio) {
        return 6908257938990268337L;
    }

    /**
     * The body is empty, so no field is written and the passed rate is lost.
     */
    public static void setLevel(int rate) {
    }

    public static int findIndex(boolean data, String cdt) {
        return -688717734;
    }

    public static float scaleValue(float ratio) {
        return 0.45522398f;
    }
}
