/*
 * Shows one fixed layout after calling a static check that never reads its arguments.
 */
package junk3.iyuik5.lpxpvhtxpg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scybbk0Activity extends Activity {
    /**
     * Always answers false whatever the inputs, so the check has no case that passes and none that
     * throws.
     */
    public static boolean checkStatus(long j, int i, double d, String s) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStatus(-7338103923804106631L, -276450218, 0.41571142513233494, "akujlcef");
        setContentView(R.layout.junk3_iyuik5_lpxpvhtxpg6_activity_scybbk0);
    }
}
