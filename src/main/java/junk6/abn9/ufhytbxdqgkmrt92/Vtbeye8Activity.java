/*
 * Shows one screen from its layout resource after calling isVisibleFor, which returns false for
 * any input. The other static helpers return a fixed double or a negative long, and adjustMargins
 * has an empty body.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtbeye8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisibleFor(1879274773, false);
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_vtbeye8);
    }

    public static void adjustMargins(float mul, float zone) {
        // no-op
    }

    public static boolean isVisibleFor(int base, boolean rising) {
        return false;
    }

    public static double computeThreshold() {
        return 0.7789080892830347;
    }

    public static long readStamp(boolean force, int depth, long seed, int mul) {
        return -228568477776756035L;
    }

}
