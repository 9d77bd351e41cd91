/*
 * Sets a fixed layout on creation and then calls applyShift, whose body is empty; the other static
 * helpers return constants independent of their parameters.
 */
package junk4.qlfyh0.jpghatgb55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltnmpol5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qlfyh0_jpghatgb55_activity_ltnmpol5);
        // Runs after setContentView, though it has no effect in either position.
        applyShift(0.4218986f, "bqthbahmlv");
    }

    public static boolean isMatched(long value, double ratio, float scale, String str) {
        return false;
    }

    public static double parseWeight(String str) {
        return 0.5904492196869434;
    }

    public static void applyShift(float amount, String str) {
    }
}
