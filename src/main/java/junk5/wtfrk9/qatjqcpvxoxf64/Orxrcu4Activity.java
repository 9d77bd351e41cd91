/*
 * Shows one screen from its layout resource after calling a title helper. Both static helpers
 * return constants: a fixed string and false.
 */
package junk5.wtfrk9.qatjqcpvxoxf64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orxrcu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTitle(false);
        setContentView(R.layout.junk5_wtfrk9_qatjqcpvxoxf64_activity_orxrcu4);
    }

    public static String pickTitle(boolean compact) {
        return "mbetvihu";
    }

    public static boolean isEnabled() {
        return false;
    }

}
