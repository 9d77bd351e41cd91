/*
 * Displays one screen from a layout resource after calling a counter whose result is dropped. Both
 * static helpers return a fixed int and read none of their arguments.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhldeg0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(-1786629343, true, 0.6822021f, -7836397096784907829L);
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_yhldeg0);
    }

    public static int countMatches(int time, boolean data, float time2, long d) {
        return 285980440;
    }

    /**
     * A null price is accepted, as the string is never read.
     */
    public static int computeCode(String price, double average, long time) {
        return -1580605161;
    }
}
