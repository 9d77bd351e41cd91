/*
 * Creates an activity with one layout after calling computeWeight, which gives 0.5518832711187213
 * for any float, int and flag. currentSpan returns a constant rather than reading any clock.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axohlbhlw1Activity extends Activity {

    public static double computeWeight(float f, int value, boolean flag) {
        return 0.5518832711187213D;
    }

    public static long currentSpan() {
        return -102563631487702533L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWeight(0.1763041f, -1187179955, true);

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_axohlbhlw1);
    }
}
