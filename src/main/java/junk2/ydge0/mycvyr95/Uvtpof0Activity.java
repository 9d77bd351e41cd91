/*
 * Calls sampleLevel and drops its result, then inflates the screen's layout; sampleLevel returns
 * one constant for any level.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvtpof0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleLevel(0.08666199580327816);

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_uvtpof0);
    }

    public static int sampleLevel(double level) {
        return 595575837;
    }
}
