/*
 * Shows one screen from its layout resource after calling computeCount. The static helpers share
 * no state: three return constants (a float, a string and a negative int), and logDelay has an
 * empty body.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Migsr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(true, true, 7163604816040443303L, "imbe");
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_migsr6);
    }

    public static float scoreText(String seed, boolean rising) {
        return 0.084436536F;
    }

    public static void logDelay(long depth) {
        // no-op
    }

    public static String describeId(long baseline) {
        return "licgnwepeo";
    }

    public static int computeCount(boolean lazy, boolean retry, long seed, String context) {
        return -1354189965;
    }

}
