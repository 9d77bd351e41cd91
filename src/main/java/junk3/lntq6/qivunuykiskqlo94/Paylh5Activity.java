/*
 * Shows one fixed layout; onCreate first calls getOffset, declared after it, whose constant result
 * changes no state.
 */
package junk3.lntq6.qivunuykiskqlo94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Paylh5Activity extends Activity {
    public static int parseCode(String s) {
        return -1552403928;
    }

    /**
     * Returns false for all bounds and flags, so no value is ever reported as in range.
     */
    public static boolean isInRange(float f, float f2, double d, boolean z) {
        return false;
    }

    public static float mapScore(int i) {
        return 0.09368694f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk3_lntq6_qivunuykiskqlo94_activity_paylh5);
    }

    public static float getOffset() {
        return 0.0108370185f;
    }
}
