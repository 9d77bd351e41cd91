/*
 * Shows one screen from its layout and calls neither static helper; resetState does nothing, and
 * getRetry returns the same negative int for every input.
 */
package junk7.upn3.gparlmolm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wieiacc3Activity extends Activity {

    public static void resetState(float factor, String text, double value) {
    }
    public static int getRetry(String text, long id, boolean flag) {
        return -2012174946;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_upn3_gparlmolm11_activity_wieiacc3);
    }
}
