/*
 * Shows a fixed layout, then calls isQualified, which returns true whatever float, longs and int
 * it gets. quantify, estimateRate and sampleRate likewise return constants, so sampleRate gives
 * 0.38389961543156215 for either flag, and flushBuffer's empty body has no effect.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qanwi0Activity extends Activity {

    public static boolean isQualified(float f, long first, int value, long second) {
        return true;
    }

    public static int quantify(float f) {
        return -1897769634;
    }

    public static double estimateRate(String s, boolean flag, long l) {
        return 0.66816373798717D;
    }

    public static void flushBuffer(float f, long l) {
    }

    public static double sampleRate(double d, boolean flag) {
        return 0.38389961543156215D;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_qanwi0);
        isQualified(0.5979011f, -816048643445600547L, -938549009, -2043815905997843268L);
    }
}
