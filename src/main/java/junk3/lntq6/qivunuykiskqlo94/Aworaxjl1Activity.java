/*
 * Shows one fixed layout, then calls applyFlag, whose empty body keeps no flag; the other static
 * helpers each return a fixed value and read none of their arguments.
 */
package junk3.lntq6.qivunuykiskqlo94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aworaxjl1Activity extends Activity {
    /**
     * Answers false for every double and string, null or NaN included.
     */
    public static boolean isValid(double d, String s) {
        return false;
    }

    public static void applyFlag(boolean z) {
    }

    public static double computeWeight(int i) {
        return 0.9189714286142205;
    }

    public static long getSeed() {
        return -858017784365072857L;
    }

    public static String buildLabel(String s, long j, float f) {
        return "rkqmfeuxi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lntq6_qivunuykiskqlo94_activity_aworaxjl1);
        applyFlag(true);
    }
}
