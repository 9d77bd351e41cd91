/*
 * Calls readRatio before inflating the screen's layout in onCreate and drops its result. Each
 * static helper returns a constant and reads no state, so placing the call before or after
 * setContentView does not change what is shown.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqjmymbh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_fqjmymbh7);
    }

    public static int resolveCount(int index) {
        return 2103851840;
    }

    public static double readRatio() {
        return 0.5426664005418406;
    }

    public static float scaleFactor(float value) {
        return 0.049047112F;
    }

    public static int readIndex() {
        return 1361951938;
    }
}
