/*
 * Inflates the screen's layout in onCreate, then passes literal settings to applySettings. Both
 * static helpers have empty bodies, so no call or argument changes state or output.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juvnbia3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_juvnbia3);

        applySettings(-1092469163, "qdexrk", true, 0.50098366F);
    }

    public static void applySettings(int mode, String name, boolean enabled, float scale) {
        
    }

    public static void recordSample(long start, long end, double value, int count) {
        
    }
}
