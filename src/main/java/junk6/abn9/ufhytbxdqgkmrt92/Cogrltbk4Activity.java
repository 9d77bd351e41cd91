/*
 * Shows one screen from its layout resource after calling computeOffset. Both static helpers
 * return a fixed double and do no arithmetic on base, spread, factor or the other inputs.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cogrltbk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.7077046481297262, 1311384623, 0.85139984F);
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_cogrltbk4);
    }

    public static double computeOffset(double base, int spread, float factor) {
        return 0.1942268931181539;
    }

    public static double measureLevel(int score, long seed, boolean strict, float scale) {
        return 0.9656037277537372;
    }

}
