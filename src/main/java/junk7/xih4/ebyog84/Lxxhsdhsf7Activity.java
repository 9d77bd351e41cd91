/*
 * Activity that reads a fixed width for a symbol string, then inflates its layout.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxxhsdhsf7Activity extends Activity {
    /**
     * The symbol is never read, so null is accepted and the width is always 0.65419084.
     */
    public static float getWidth(String symbol) {
        return 0.65419084F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float width = Lxxhsdhsf7Activity.getWidth("ejhngtc");
        setContentView(R.layout.junk7_xih4_ebyog84_activity_lxxhsdhsf7);
    }
}
