/*
 * Activity that calls a static padding routine with fixed values before setting its layout. That
 * routine and the layout adjuster both have empty bodies, so neither changes any view.
 */
package junk9.ctjrc7.sbwgqnhrccmjc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Deqiw4Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyPadding(0.89235324f, true, 0.5050374f);

        setContentView(R.layout.junk9_ctjrc7_sbwgqnhrccmjc93_activity_deqiw4);
    }

    /**
     * None of the three arguments is read.
     */
    public static void applyPadding(float extra, boolean offset, float label) {



    }

    public static void adjustLayout(boolean enabled, float gain) {
    }
}
