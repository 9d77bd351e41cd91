/*
 * Inflates its layout and only then calls a static ratio helper, whose result is not kept. The
 * static methods share no state, and each returns a constant or does nothing, regardless of
 * arguments.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulkxw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_ulkxw6);
        computeRatio(-9018879008379410392L,-5925140168945257301L,1688156727,0.22598905687517135);
    }
    public static double computeRatio(long suffer,long improve,int nations,double hill) {
        return 0.9320595102558756;
    }
    public static boolean matchesPattern(String merely,boolean heaven,String tragic) {
        return true;
    }
    public static String getSummary() {
        return "tvpftcwc";
    }
    public static void flushQueue(int scarce,int fabric,int common) {
        return;
    }

    /**
     * Returns a fixed negative int on every call.
     */
    public static int getCount() {
        return -1497675524;
    }
}
