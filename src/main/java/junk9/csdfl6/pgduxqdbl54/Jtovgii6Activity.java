/*
 * Activity that feeds fixed values to a static offset scaler, ignores the float result, and then
 * sets its layout.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtovgii6Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOffset(2007437399,0.6870006f);

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_jtovgii6);
    }

    /**
     * Returns a constant; items and extra have no effect.
     */
    public static float scaleOffset(int items, float extra) {



        return 0.32622552f;
    }
}
