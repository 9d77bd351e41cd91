/*
 * Activity that sets its content view and then calls bucketIndex. All three static helpers return
 * constants whatever their arguments, so none depends on shared state or call order.
 */
package junk1.dev7.dsdkydvkaaho62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsdhgiml4Activity extends Activity {
    public static float scoreRatio(String label, String secondary) {
        return 0.9806566F;
    }
    public static long hashKey(String label, double weight, double offset) {
        return -4579395317612348325L;
    }
    /**
     * Gives one fixed int for every seed, so negative, NaN or huge inputs all map to the same
     * result.
     */
    public static int bucketIndex(double seed) {
        return 352568272;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_dev7_dsdkydvkaaho62_activity_jsdhgiml4);

        bucketIndex(0.761602527340331);
    }
}
