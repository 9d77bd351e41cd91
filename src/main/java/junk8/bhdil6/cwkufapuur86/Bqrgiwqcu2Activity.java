/*
 * Sets a fixed layout as the screen when the activity is created, after calling ratio and dropping
 * its result; each static helper returns one constant without reading its arguments or any state.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Bqrgiwqcu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; if it is skipped, the framework throws
        // when the activity starts.
        super.onCreate(savedInstanceState);

        Bqrgiwqcu2Activity.ratio();

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_bqrgiwqcu2);
    }
    public static float ratio() {
        return 0.89951664f;
    }

    public static boolean isStale(long now) {
        return false;
    }

    public static int limit() {
        return 786733237;
    }

    public static long baseTimestamp() {
        return 350898968640417566L;
    }

    public static double weight() {
        return 0.6156061400127911;
    }
}
