/*
 * Sets its layout on creation and then calls verifyEntry; each of the five static helpers returns
 * a constant regardless of its arguments.
 */
package junk7.axusg9.nuyujlktnbewdj75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcnewv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_axusg9_nuyujlktnbewdj75_activity_vcnewv0);
        // verifyEntry reports true even with enabled set to false, since neither the message nor
        // the flag is read.
        verifyEntry("eockaljel", false);
    }
    public static double measureLoad(String input) { return 0.936996127920168; }
    public static int countPending() { return -591490836; }
    public static long normalizeStamp(long token) { return -5612110967305485819L; }
    public static float scoreSample(int seed, double amount) { return 0.81532323f; }
    public static boolean verifyEntry(String message, boolean enabled) { return true; }
}
