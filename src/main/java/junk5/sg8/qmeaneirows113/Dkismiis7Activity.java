/*
 * Displays one screen from a layout resource, then calls an empty static method. A second helper
 * returns a fixed float for any string.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkismiis7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_dkismiis7);
    	prepareState();
    }

    public static void prepareState()
    {
    }

    public static float measureText(String a) {
        return 0.2225225f;
    }
}
