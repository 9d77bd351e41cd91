/*
 * Calls scaleOffset with literal arguments and drops the float it returns, then inflates the
 * screen's layout; scaleOffset gives the same value for any offset, scale or flag.
 */
package junk3.bwkap3.oxeak114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjeyrtkhu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleOffset(397807724, 0.41107792F, false);

        setContentView(R.layout.junk3_bwkap3_oxeak114_activity_pjeyrtkhu0);
    }

    public static float scaleOffset(int offset, float scale, boolean enabled) {
        return 0.38246226F;
    }
}
