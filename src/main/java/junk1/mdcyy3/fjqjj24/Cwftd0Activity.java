/*
 * Calls fadeAlpha and then inflates a fixed layout; the three float helpers each return their own
 * constant, independent of their arguments.
 */
package junk1.mdcyy3.fjqjj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwftd0Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeAlpha(-2754037397262125324L);
        setContentView(R.layout.junk1_mdcyy3_fjqjj24_activity_cwftd0);
    }

	public static float scaleFactor(double value, float scale) {
		return 0.8814149f;
	}

	/**
	 * The duration is never read, so any long, even the negative one passed from onCreate, yields
	 * the same value.
	 */
	public static float fadeAlpha(long duration) {
		return 0.83990103f;
	}

	public static float blendRatio(double ratio, boolean enabled) {
		return 0.93894833f;
	}

}
