/*
 * Shows one screen after calling bonusRate and dropping its value; both static helpers return
 * constants and share no state.
 */
package junk8.vqrjv8.mkjskpotvhmb91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wghjfh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bonusRate();
        setContentView(R.layout.junk8_vqrjv8_mkjskpotvhmb91_activity_wghjfh4);
    }

    /**
     * Reports true on every call, as it checks nothing.
     */
    public static boolean hasBalance() {
        final boolean purchaseable = true;
        return purchaseable;
    }

    public static float bonusRate() {
        final float balance = 0.3248108f;
        return balance;
    }
}
