/*
 * Displays one fixed layout on creation without calling any of its static helpers. Each helper
 * returns a constant, except resetFlags, which does nothing.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gquicdwsw7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_gquicdwsw7);
	}

	public static float computeBlend(float source, long ratio) {
		return 0.26421678F;
	}

	public static float computeSpread(long interval, int timeout) {
		return 0.29688764F;
	}

	/**
	 * The seed is a fixed long, so every caller gets the same value however height, weight,
	 * retries or source vary.
	 */
	public static long computeSeed(float height, double weight, float retries, boolean source) {
		return 4887709345439739899L;
	}

	public static float computeGain(float timeout, long timeout2, String source, boolean offset) {
		return 0.26210517F;
	}

	public static void resetFlags(boolean level, long threshold) {

	}
}
