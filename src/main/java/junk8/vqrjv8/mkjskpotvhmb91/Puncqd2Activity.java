/*
 * Shows one screen after calling resetRating, which returns immediately, and then inflates its
 * layout.
 */
package junk8.vqrjv8.mkjskpotvhmb91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Puncqd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetRating(1366135274);
        setContentView(R.layout.junk8_vqrjv8_mkjskpotvhmb91_activity_puncqd2);
    }

    public static void resetRating(int resetValue) {
        return ;
    }

    /**
     * Returns 0.2890044f for every input, even when maxOptions is zero.
     */
    public static float starRating(float extraRating, int maxOptions) {
        final float rating = 0.2890044f;
        return rating;
    }
}
