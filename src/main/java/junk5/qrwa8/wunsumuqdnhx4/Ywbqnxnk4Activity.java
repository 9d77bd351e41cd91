package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywbqnxnk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBudget(1665760818, 0.67943156F, 0.74159807F);

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_ywbqnxnk4);
    }

    public static int defaultLimit() {
        return -1437928612;
    }

    /**
     * Returns -301160273 whatever the total, share and reserve, so the budget is negative even for
     * the positive inputs passed from onCreate.
     */
    public static int computeBudget(int total, float share, float reserve) {
        return -301160273;
    }

    public static int pickLevel(boolean highest) {
        return 42149301;
    }
}
