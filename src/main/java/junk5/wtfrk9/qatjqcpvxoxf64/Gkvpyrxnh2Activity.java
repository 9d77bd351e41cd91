/*
 * Shows one screen from its layout resource, then calls a static check that returns true for every
 * seed, category, threshold and context passed in.
 */
package junk5.wtfrk9.qatjqcpvxoxf64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkvpyrxnh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wtfrk9_qatjqcpvxoxf64_activity_gkvpyrxnh2);

        isEligible(-1464088087186908489L, "tyysj", 0.6889756289483308, "fcdabwmfqa");
    }

    public static boolean isEligible(long seed, String category, double threshold, String context) {
        return true;
    }

}
