/*
 * Shows one screen from its layout resource after calling a static scorer whose result is one
 * fixed int for any ratio and flag.
 */
package junk5.wtfrk9.qatjqcpvxoxf64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gacopb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreForRatio(0.5341061355292749, true);
        setContentView(R.layout.junk5_wtfrk9_qatjqcpvxoxf64_activity_gacopb0);
    }

    public static int scoreForRatio(double ratio, boolean focused) {
        return 795728007;
    }

}
