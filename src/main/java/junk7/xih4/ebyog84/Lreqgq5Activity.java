/*
 * Activity that inflates its layout and then calls an empty refresh hook; the remaining static
 * helpers return fixed values.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lreqgq5Activity extends Activity {
    public static String getDescription(boolean strict) {
        return "yrvqecrbth";
    }

    public static boolean isOpen() {
        return true;
    }

    public static double getProgress(int total, double percentage, boolean success, float multiplier) {
        return 0.48629098105753243;
    }

    public static void refresh(int iteration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xih4_ebyog84_activity_lreqgq5);
        // Runs after setContentView, but refresh has an empty body, so the negative iteration has
        // no effect and swapping it with the line above changes nothing.
        Lreqgq5Activity.refresh(-1705582673);
    }
}
