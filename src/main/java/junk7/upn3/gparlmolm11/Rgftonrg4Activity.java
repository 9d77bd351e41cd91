/*
 * Inflates a single layout on creation. applyTint is called first, but its body is empty, so no
 * tint reaches any view, and getColorName returns a fixed string.
 */
package junk7.upn3.gparlmolm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgftonrg4Activity extends Activity {

    public static String getColorName() {
        return "ymdlwvs";
    }
    public static void applyTint(double value, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTint(0.5577516752019137D, 0.17666352F);
        setContentView(R.layout.junk7_upn3_gparlmolm11_activity_rgftonrg4);
    }
}
