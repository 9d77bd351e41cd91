/*
 * Calls estimateRate with literal arguments and drops its result before inflating the screen's
 * layout in onCreate. Each of the four static helpers returns a constant without reading its
 * parameters, so no state passes between them or to the screen.
 */
package junk2.ydge0.mycvyr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpxairrxd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateRate(3065910956968179481L, "btgysf", -1869001098, 306576686);

        setContentView(R.layout.junk2_ydge0_mycvyr95_activity_vpxairrxd1);
    }

    public static double estimateDelta(int start, float factor, int end, String label) {
        return 0.7287554380419221;
    }

    public static double estimateRate(long stamp, String label, int count, int limit) {
        return 0.6371793272931185;
    }

    public static long readStamp() {
        return 1701405307066847723L;
    }

    public static float readFactor() {
        return 0.36037195F;
    }
}
