/*
 * Activity that calls getBias in onCreate, ignores the float and inflates its layout; the other
 * helpers return fixed literals, and prepare has an empty body.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiewohj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getBias();
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_wiewohj0);
	}

    public static String buildName(int offset) {
        String name = "evphdqbff";
        return name;
    }

    public static float getBias() {
        float bias = 0.96466166f;
        return bias;
    }

    public static boolean isAllowed(long seq,double top,double top_width) {
        boolean allowed = true;
        return allowed;
    }

    /**
     * Returns the same long for every max and length, because neither argument is read.
     */
    public static long computeDelay(float max,int length) {
        long delay = 599792531988640508L;
        return delay;
    }

    public static void prepare() {
    }

}
