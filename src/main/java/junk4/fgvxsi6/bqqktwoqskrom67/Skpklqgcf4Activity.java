/*
 * Inflates one layout when created, after calling a static helper. All three static helpers return
 * constants that do not depend on their inputs, and they keep no state.
 */
package junk4.fgvxsi6.bqqktwoqskrom67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skpklqgcf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey(-2036319075, "jbdghqpis", 8840800482380380773L, 0.6311356F);
		setContentView(R.layout.junk4_fgvxsi6_bqqktwoqskrom67_activity_skpklqgcf4);
	}

	public static long computeKey(int bias, String range, long ratio, float offset){
		return -5506825941966573684L;
	}

	public static double computeRate(float count){
		return 0.9223590218698026;
	}

	/**
	 * Always false for any float, including NaN.
	 */
	public static boolean isReady(float count){
		return false;
	}
	
}
