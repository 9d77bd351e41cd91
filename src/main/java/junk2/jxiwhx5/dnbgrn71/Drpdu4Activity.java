/*
 * Sets a fixed layout on creation after calling deriveToken, which returns the same long for any
 * input, flag and threshold; onCreate ignores that value.
 */
package junk2.jxiwhx5.dnbgrn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Drpdu4Activity extends Activity {

    public static long deriveToken(long input, boolean enabled, int threshold) {
        return -310213992240358796L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveToken(-7971160694294036814L, true, -1863221187);
        setContentView(R.layout.junk2_jxiwhx5_dnbgrn71_activity_drpdu4);
    }
}
