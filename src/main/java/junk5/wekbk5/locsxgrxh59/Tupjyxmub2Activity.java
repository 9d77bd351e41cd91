/*
 * Displays one screen from a layout resource after a status check whose false result is discarded.
 * The cost helper returns a fixed double for any time and distance.
 */
package junk5.wekbk5.locsxgrxh59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tupjyxmub2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_wekbk5_locsxgrxh59_activity_tupjyxmub2);
    }

    public static double estimateCost(int time, float distance) {
        return 0.66343248956676;
    }

    public static boolean isActive() {
        return false;
    }
}
