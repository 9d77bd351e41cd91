/*
 * Shows one screen from its layout resource. Its two static helpers each return a fixed value, an
 * int and a string, whatever arguments they receive.
 */
package junk5.wtfrk9.qatjqcpvxoxf64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrwixm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(1665497225);
        setContentView(R.layout.junk5_wtfrk9_qatjqcpvxoxf64_activity_hrwixm1);
    }

    public static int resolveCode(int base) {
        return 1847672346;
    }

    public static String pickLabel(String prefix, long seed, String context) {
        return "nncnrkacsb";
    }

}
