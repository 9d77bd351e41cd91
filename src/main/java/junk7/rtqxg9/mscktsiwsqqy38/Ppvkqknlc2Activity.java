/*
 * Presents a single layout-backed screen whose static helpers return fixed values regardless of
 * input, so isEnabled is always false and the weight and chance never change.
 */
package junk7.rtqxg9.mscktsiwsqqy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppvkqknlc2Activity extends Activity {

    public static float adjustWeight(String text, boolean flag) {
        return 0.4577788F;
    }
    public static boolean isEnabled() {
        return false;
    }

    public static double estimateChance(int count, String text) {
        return 0.000431375892054775D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is discarded before the layout is set, so removing or reordering
        // this call does not change the screen.
        adjustWeight("tjdbptrmb", false);
        setContentView(R.layout.junk7_rtqxg9_mscktsiwsqqy38_activity_ppvkqknlc2);
    }
}
