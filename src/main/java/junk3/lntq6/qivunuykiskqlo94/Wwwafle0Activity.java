/*
 * Shows one fixed layout after calling calculateTotal; each static helper returns a constant or
 * does nothing, and the class declares no fields of its own.
 */
package junk3.lntq6.qivunuykiskqlo94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwwafle0Activity extends Activity {
    public static float getRatio(int i) {
        return 0.49476987f;
    }

    /**
     * Returns the same long for any inputs, so no overflow can arise from them.
     */
    public static long calculateTotal(float f, long j, float f2) {
        return 675412064220655116L;
    }

    public static String formatTitle(String s) {
        return "oqgfgcqst";
    }

    public static float getDiscount() {
        return 0.12505573f;
    }

    public static void toggleActive(boolean z) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(0.24289197f, -691284168592213102L, 0.078882694f);
        setContentView(R.layout.junk3_lntq6_qivunuykiskqlo94_activity_wwwafle0);
    }
}
