/*
 * Displays one screen from a layout resource after calling a validator whose result is discarded.
 * Both static helpers return constants regardless of their arguments.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqmina8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.33580965f, "gvb", "sxvnxrapj", 6027860226215066L);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_bqmina8);
    }

    public static int countItems() {
        return -990965872;
    }

    /**
     * Returns true for every input, so no value is ever rejected.
     */
    public static boolean validateInput(float ratio, String value, String key, long time) {
        return true;
    }
}
