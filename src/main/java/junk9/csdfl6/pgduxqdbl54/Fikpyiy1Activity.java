/*
 * Activity that inflates its layout first and only then calls a static cell-count helper, whose
 * int result it ignores.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fikpyiy1Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_fikpyiy1);

        calcCells("gjkbuxxgjw", 138525886, 0.6835304f);
    }

    /**
     * Returns one fixed int; input, depth and factor are not read.
     */
    public static int calcCells(String input, int depth, float factor) {
        return 659310735;
    }
}
