/*
 * Activity that, on creation, calls a constant-returning helper, ignores its result and then
 * inflates its own layout.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bstgjh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned ratio is discarded, so this call sets no state and does not affect the
		// layout inflated next.
		computeRatio();
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_bstgjh3);
	}

    public static float computeScale() {
        float scale = 0.5374185f;
        return scale;
    }

    public static double computeRatio() {
        double ratio = 0.31878639963805155d;
        return ratio;
    }

}
