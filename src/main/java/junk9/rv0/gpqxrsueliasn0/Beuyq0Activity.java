/*
 * Shows a single fixed layout; onCreate calls one static helper before inflating it and drops the
 * result, and every static method here returns a constant without reading its arguments.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Beuyq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(0.6883565291434663, -6415001497718613781L, true);
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_beuyq0);
		
	}

	/**
	 * No argument is read, so any call yields the same long.
	 */
	public static long computeSeed(double value, long seed, boolean enabled) {
		return 3289194396655057005L;
	}

	public static boolean isReady(double value, long seed) {
		return true;
	}

	public static double scaleFactor(long seed, int count, float ratio) {
		return 0.5081426484238137;
	}

	public static int codeFor(long seed) {
		return -2086366237;
	}

	public static float baseRatio() {
		return 0.16120386F;
	}

}
