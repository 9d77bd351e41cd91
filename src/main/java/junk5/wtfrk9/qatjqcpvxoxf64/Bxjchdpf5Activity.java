/*
 * Shows one screen from its layout resource, then calls a static helper that returns the same
 * fixed string on every call.
 */
package junk5.wtfrk9.qatjqcpvxoxf64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxjchdpf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wtfrk9_qatjqcpvxoxf64_activity_bxjchdpf5);

        buildLabel();
    }

    public static String buildLabel() {
        return "ciryq";
    }

}
