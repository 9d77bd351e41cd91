/*
 * Presents a single layout-backed screen whose static helpers return constants regardless of
 * arguments, so deriveId maps every id to one value and isAccepted is always true.
 */
package junk7.txtn0.rtkdallnuyygd56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuwkexwtx1Activity extends Activity {

    public static long deriveId(long id, float first, float second, int count) {
        return -6618849300169257813L;
    }
    public static boolean isAccepted(float factor, String text, int count) {
        return true;
    }

    public static double computeRatio(float factor, int count) {
        return 0.24843868495750498D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count passed here does not affect the ratio, and the result is not stored before the
        // layout is set.
        computeRatio(0.74361724F, 1568189128);
        setContentView(R.layout.junk7_txtn0_rtkdallnuyygd56_activity_xuwkexwtx1);
    }
}
