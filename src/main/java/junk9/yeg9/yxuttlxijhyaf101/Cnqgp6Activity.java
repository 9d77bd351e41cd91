/*
 * Shows a fixed layout when the activity is created; onCreate first calls getSeed, and both static
 * helpers ignore their arguments and return constant values, so that call does not affect what is
 * shown.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnqgp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(-1173303160);
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_cnqgp6);
    }

    public static int buildKey(boolean enabled, String seed, double score, int level) {
        return 324976810;
    }

    public static long getSeed(int radius) {
        return -3554537426230365481L;
    }
}
