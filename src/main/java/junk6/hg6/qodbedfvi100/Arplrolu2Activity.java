/*
 * Shows a single screen whose content comes only from its layout resource. The static helpers hold
 * no state, and each returns a fixed value whatever its arguments are.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arplrolu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_arplrolu2);
        // Runs after setContentView, so the layout is already in place. isFlagged returns false
        // unconditionally, and nothing reads that result.
        isFlagged();
    }

    public static boolean isAccepted(String value, String threshold, long comment) {
        return true;
    }
    public static String getStatusLabel() {
        return "igcdestn";
    }
    public static String getCodeName(int device) {
        return "jsq";
    }
    public static boolean isFlagged() {
        return false;
    }
}
