/*
 * Inflates a single layout in onCreate, while the static getters and isVisible return constants,
 * so isVisible is true for any flag or value.
 */
package junk7.txtn0.rtkdallnuyygd56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivgjhnvi5Activity extends Activity {

    public static boolean isVisible(boolean flag, double value) {
        return true;
    }
    public static float getAlpha() {
        return 0.38501F;
    }

    public static int getLevel() {
        return 1114626108;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alpha is read and dropped; it is not applied to any view.
        getAlpha();
        setContentView(R.layout.junk7_txtn0_rtkdallnuyygd56_activity_ivgjhnvi5);
    }
}
