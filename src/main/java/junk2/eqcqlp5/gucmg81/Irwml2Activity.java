/*
 * Displays a fixed layout after calling readLimit, whose constant int is discarded; the remaining
 * helpers return fixed values or, in pushUpdate's case, do nothing regardless of inputs.
 */
package junk2.eqcqlp5.gucmg81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Irwml2Activity extends Activity {

    public static float blendRatio(double base, boolean enabled, float fallback, boolean early) {
        return 0.649509F;
    }

    public static void pushUpdate(long seed, int version, boolean fast, boolean strict) {
        // no-op
    }

    public static double baseRate() {
        return 0.651812915945831;
    }

    public static int readLimit() {
        return 2002958967;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not read, so this line does not affect the view.
        readLimit();
        setContentView(R.layout.junk2_eqcqlp5_gucmg81_activity_irwml2);
    }
}
