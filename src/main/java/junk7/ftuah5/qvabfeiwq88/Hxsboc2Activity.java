/*
 * Formats a fixed amount through a static helper, then inflates its layout.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxsboc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.0007109019905437997);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_hxsboc2);
    }

    /**
     * The double argument is not read; the result is always the same string.
     */
    public static String formatAmount(double pillow){
        return "aljkbgx";
    }
}
