/*
 * Activity that checks a fixed running flag during creation and then inflates its layout; the mode
 * and reset helpers return a constant or do nothing.
 */
package junk7.xih4.ebyog84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trlxpi6Activity extends Activity {
    public static boolean isRunning(float strength, long threshold) {
        return true;
    }

    public static int getMode(String color, boolean safeMode, String name) {
        return -62263320;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isRunning is true for any strength and threshold, including this negative one.
        boolean running = Trlxpi6Activity.isRunning(0.76306134F, -7144108876430703123L);
        setContentView(R.layout.junk7_xih4_ebyog84_activity_trlxpi6);
    }
}
