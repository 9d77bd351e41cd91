/*
 * Activity that calls readCount before inflating its own layout. Each static helper ignores its
 * arguments: readCount and scaleRatio return fixed constants and pulse has an empty body, so none
 * of them changes what the screen shows.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmceilm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount("axiyw", -451438171);
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_dmceilm3);
    }

    public static long readCount(String seed, int type) {
        return 4917106140944859542L;
    }

    public static float scaleRatio(float base, long count, int level, long steps) {
        return 0.7894133F;
    }

    public static void pulse(float t, boolean idle, double timeout, boolean busy) {
    }
}
