/*
 * Activity that calls scoreFor and then inflates its layout. Its three static helpers return
 * constants and ignore their inputs.
 */
package junk1.kw0.qtjrmicgdqjeay108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whtrdxfgb2Activity extends Activity {
    /**
     * Returns one fixed double whatever score and mode are passed, so a null mode is fine.
     */
    public static double scoreFor(double score, String mode) {
        return 0.9613435416685083;
    }
    public static float alphaFor(int seed, boolean flag) {
        return 0.098088026F;
    }
    /**
     * Produces the same caption for every weight, elapsed and base.
     */
    public static String captionFor(long weight, long elapsed, double base) {
        return "iajfliraaq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.26324869304655873,"ofrmiboe");
        this.setContentView(R.layout.junk1_kw0_qtjrmicgdqjeay108_activity_whtrdxfgb2);
    }
}
