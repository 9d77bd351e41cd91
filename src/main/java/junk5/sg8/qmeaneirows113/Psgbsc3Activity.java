/*
 * Displays one screen from a layout resource after calling a parser that returns the same long for
 * any string, null included, because the argument is never read.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psgbsc3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("bwi");
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_psgbsc3);
    }

    public static long parseTimestamp(String time) {
        return -5950045867341697338L;
    }
}
