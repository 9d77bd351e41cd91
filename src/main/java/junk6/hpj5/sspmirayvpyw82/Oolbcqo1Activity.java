/*
 * Calls computeOffset, which ignores both ints and returns one fixed value, and then shows one
 * layout.
 */
package junk6.hpj5.sspmirayvpyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oolbcqo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1035263453, -417670239);
        setContentView(R.layout.junk6_hpj5_sspmirayvpyw82_activity_oolbcqo1);
    }

    /**
     * The body is empty, so neither text nor name is read.
     */
    public static void renderAxis(String text, float name) {
    }
    public static int computeOffset(int minWidth, int value) {
        return -352886143;
    }
}
