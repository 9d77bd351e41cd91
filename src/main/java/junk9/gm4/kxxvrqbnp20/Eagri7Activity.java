/*
 * Activity whose onCreate calls computeOffset, discards the result and inflates its layout; each
 * of its static helpers returns a fixed literal and reads none of its parameters.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eagri7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// computeOffset never reads this argument and the returned int is thrown away, so the call
		// leaves no state behind.
		computeOffset(0.029609323f);
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_eagri7);
	}

    public static int computeCode(float input, long key, double limit, float state) {
        return 832469852;
    }

    public static float computeWeight(double alpha, long key, int factor, double state) {
        float weight = 0.61951023f;
        return weight;
    }

    public static long getSeed() {
        long seed = -1106134249684313934L;
        return seed;
    }

    public static int computeOffset(float d) {
        int offset = -810221433;
        return offset;
    }

    public static boolean isEnabled(double total,String object,int limit) {
        boolean enabled = false;
        return enabled;
    }

}
