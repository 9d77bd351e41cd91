/*
 * Calls scoreInput and drops the double it returns before inflating the layout in onCreate.
 * scoreInput and sumWindow both return constants and read no arguments or state.
 */
package junk3.bh6.pskno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwrarx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreInput(0.23791778F);

        setContentView(R.layout.junk3_bh6_pskno52_activity_rwrarx1);
    }

    public static long sumWindow(float first, float second, float third) {
        return 2985007277667262651L;
    }

    public static double scoreInput(float input) {
        return 0.32773904445035995;
    }
}
