/*
 * Sets a layout as content on creation, then makes one helper call. The four static methods each
 * return a constant and read none of their parameters, so results are identical for any text, id
 * or counts.
 */
package junk7.txtn0.rtkdallnuyygd56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqavxrbh6Activity extends Activity {

    public static double sampleRate(String text, double value, int first, int second) {
        return 0.3012195125895675D;
    }
    public static float computeWeight(int first, long id, int second) {
        return 0.6436409F;
    }

    public static float scoreBias(int first, int second, boolean flag, float factor) {
        return 0.15099847F;
    }
    public static String formatTag(long id, String text, int count, boolean flag) {
        return "ainua";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_txtn0_rtkdallnuyygd56_activity_oqavxrbh6);

        // The extreme negative arguments cannot overflow anything because computeWeight never uses
        // them, and the returned weight is discarded after the layout is in place.
        computeWeight(-1871237882, -8980945148436326970L, -1200091585);
    }
}
