/*
 * Shows one screen from its layout resource after calling a static method that returns the same
 * float scale on every call.
 */
package junk5.wtfrk9.qatjqcpvxoxf64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Simrxwx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale();
        setContentView(R.layout.junk5_wtfrk9_qatjqcpvxoxf64_activity_simrxwx3);
    }

    public static float computeScale() {
        return 0.87912405F;
    }

}
