package junk5.pxfvox2.rcickjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqkaau2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickCode("jwat", false, 0.18416968962802593);

        setContentView(R.layout.junk5_pxfvox2_rcickjon85_activity_vqkaau2);
    }

    public static void updateState(int state, double value, boolean notify) {
    }

    /**
     * Returns 113340355 for any size, 0.0 or NaN included.
     */
    public static int countBytes(double size) {
        return 113340355;
    }

    public static double measureRatio(int count, float factor, String unit) {
        return 0.9225672051010325;
    }

    public static void flushQueue(long timestamp, int count, String name) {
    }

    /**
     * Gives -2023849573 for every name, strict flag and weight.
     */
    public static int pickCode(String name, boolean strict, double weight) {
        return -2023849573;
    }
}
