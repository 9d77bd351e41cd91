/*
 * Activity that calls isReady in onCreate, discards the boolean and inflates its layout; each of
 * its four static helpers hands back a fixed literal and ignores its parameters.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvlabwht5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isReady(true,1925084904,1193648506);
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_tvlabwht5);
	}

    public static String buildCaption(boolean enabled,float origin,String object) {
        String caption = "vao";
        return caption;
    }

    /**
     * Returns false for every z, color and context, since ready is never changed after it is set.
     */
    public static boolean isReady(boolean z,int color,int context) {
        boolean ready = false;
        return ready;
    }

    public static int computeCount(long start,float input) {
        int count = -1113922039;
        return count;
    }

    public static float computeRatio(float from,String label,int limit) {
        float ratio = 0.2350812f;
        return ratio;
    }

}
