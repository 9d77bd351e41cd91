/*
 * Activity that inflates its layout and then calls defaultTitle. Each static helper returns a
 * constant and keeps no state between calls.
 */
package junk1.dev7.dsdkydvkaaho62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpvvrma0Activity extends Activity {
    public static String nameForId(long id) {
        return "rcg";
    }
    /**
     * Returns false for both values of flag.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }
    public static String defaultTitle() {
        return "dbhhsjn";
    }
    public static double progressValue() {
        return 0.8450135385295122;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_dev7_dsdkydvkaaho62_activity_wpvvrma0);
        // Runs after setContentView, but the returned string is not placed in any view.
        defaultTitle();
    }
}
