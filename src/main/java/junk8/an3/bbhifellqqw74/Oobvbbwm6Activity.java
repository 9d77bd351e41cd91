/*
 * Activity that sends a no-op update notice during creation and then inflates its layout;
 * scheduleTask and notifyUpdate have empty bodies, while the threshold and sequence helpers return
 * constants.
 */
package junk8.an3.bbhifellqqw74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oobvbbwm6Activity extends Activity {
    public static void scheduleTask(boolean mute, long maxRetries, long initialDelay) {
    }

    public static void notifyUpdate(double volume, float bass, long interval) {
    }

    public static double getThreshold(float level) {
        return 0.15800156553371802;
    }

    public static long getSequence(String tag, boolean watch, String id, long count) {
        return -8217853181450688738L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call returns at once; its volume, bass and negative interval are not read.
        Oobvbbwm6Activity.notifyUpdate(0.4225844554126118, 0.19422036F, -6690179230911341062L);
        setContentView(R.layout.junk8_an3_bbhifellqqw74_activity_oobvbbwm6);
    }
}
