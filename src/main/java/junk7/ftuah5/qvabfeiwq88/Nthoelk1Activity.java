/*
 * Only inflates its layout in onCreate. Its static helpers keep no state: the void ones have empty
 * bodies, and computeStamp returns a fixed long whatever flags it receives.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nthoelk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_nthoelk1);
    }

    public static void adjustLevel(float liar,int cycle,int situation) {
        return;
    }
    public static long computeStamp(long exclusive,boolean conventional,boolean cost,boolean met) {
        return 2416852912056708745L;
    }
    public static void flushLog() {
        return;
    }
    /**
     * Writes nothing anywhere; all four arguments are ignored.
     */
    public static void logEntry(String pursuit,long vendor,int enable,String munich) {
        return;
    }
}
