/*
 * Displays a fixed layout after calling maxRetries, which returns a constant; logEntry and
 * flushQueue have empty bodies, so none of the helpers changes any state.
 */
package junk2.eqcqlp5.gucmg81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Llfllviv4Activity extends Activity {

    public static int maxRetries() {
        return 1837735158;
    }

    public static void logEntry(String key, long seed, int length, boolean strict) {
        // no-op
    }

    public static void flushQueue() {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        maxRetries();
        setContentView(R.layout.junk2_eqcqlp5_gucmg81_activity_llfllviv4);
    }
}
