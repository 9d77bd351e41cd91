package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydavpmnas2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.92206234F, false);

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_ydavpmnas2);
    }

    /**
     * Returns -388219651 for any start and end, with or without wrap, even when start exceeds end.
     */
    public static int selectIndex(boolean wrap, int start, int end) {
        return -388219651;
    }

    public static boolean isOverLimit(double value) {
        return false;
    }

    public static boolean isReady(float progress, boolean strict) {
        return false;
    }
}
