/*
 * Displays one screen from a layout resource, then calls a static helper whose int result is
 * always the same constant.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Asejjri4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_asejjri4);
        // Runs after setContentView, and its return value is discarded.
        computeOffset(-2035427480374159174L, -1614888204);
    }

    public static int computeOffset(long timestamp, int factor) {
        return 945332831;
    }

}
