/*
 * Shows one fixed layout after calling isOverlapping with constant values; the result changes no
 * state.
 */
package junk3.lntq6.qivunuykiskqlo94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhlvetwcp3Activity extends Activity {
    public static float measureWidth(boolean z, String s) {
        return 0.8363662f;
    }

    /**
     * Reports true for any two doubles and floats, even identical or NaN ones, since none is read.
     */
    public static boolean isOverlapping(double d, double d2, float f, float f2) {
        return true;
    }

    public static long getTimeout() {
        return 6905984838713173072L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOverlapping(0.3107655219562201, 0.25667397026007355, 0.67641765f, 0.16938019f);
        setContentView(R.layout.junk3_lntq6_qivunuykiskqlo94_activity_vhlvetwcp3);
    }
}
