/*
 * Shows one screen from its layout resource and calls none of its four static helpers. Each helper
 * returns a single constant: two ints, a double and a string.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwqugu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_uwqugu0);
    }

    /**
     * The string is never dereferenced, so passing null gives the same result as any other value.
     */
    public static int countSegments(String seed, boolean debug, int base) {
        return 1051749627;
    }

    public static double computeWeight(double score, int base) {
        return 0.0269276857147559;
    }

    public static int selectIndex(int spread, float threshold, String pool, float levelFactor) {
        return -210030009;
    }

    public static String formatLabel(float threshold, boolean depth, String namespace) {
        return "qmd";
    }

}
