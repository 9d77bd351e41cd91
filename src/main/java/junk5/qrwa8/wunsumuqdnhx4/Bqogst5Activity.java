package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqogst5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel(0.70976955F, 1492117702, true);

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_bqogst5);
    }

    /**
     * Returns 0.13978672 whether clamp is true or false, and for any factor or count.
     */
    public static float computeLevel(float factor, int count, boolean clamp) {
        return 0.13978672F;
    }

    /**
     * Answers true even when end precedes start or tolerance is negative.
     */
    public static boolean isSettled(long start, int count, float tolerance, long end) {
        return true;
    }

    public static int pickCount(boolean inclusive, long limit) {
        return -1491354040;
    }
}
