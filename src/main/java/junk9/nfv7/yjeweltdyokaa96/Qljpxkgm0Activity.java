/*
 * Activity whose onCreate only inflates its layout; its two static getters each return a fixed
 * literal, and onCreate calls neither of them.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qljpxkgm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_qljpxkgm0);
    }

    public static double getThreshold() {
        double threshold = 0.05231922286664348d;
        return threshold;
    }

    public static float getFactor() {
        float factor = 0.24532074f;
        return factor;
    }

}
