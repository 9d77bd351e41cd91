/*
 * Shows one screen from its layout resource, and computeDelay returns the same negative int for
 * every factor, including NaN.
 */
package junk7.txtn0.rtkdallnuyygd56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxtll0Activity extends Activity {

    public static int computeDelay(float factor) {
        return -1674547927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_txtn0_rtkdallnuyygd56_activity_dxtll0);
    }
}
