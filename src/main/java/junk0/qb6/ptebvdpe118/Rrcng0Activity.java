/*
 * Calls isAvailable during creation, discarding its result, then inflates the layout. Every static
 * helper here returns a fixed value and reads none of its arguments.
 */
package junk0.qb6.ptebvdpe118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrcng0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable(false, 642620947);
		setContentView(R.layout.junk0_qb6_ptebvdpe118_activity_rrcng0);
	}

	public static int countSteps(boolean year, long x, double factor, double events) {
		return 403074137;
	}

	public static float readFactor(boolean year, double events) {
		return 0.65634423F;
	}

	public static String renderText(float width, String radius, long value, float norm) {
		return "optoelae";
	}

	/**
	 * Returns true whether year is true or false, and for any counts.
	 */
	public static boolean isAvailable(boolean year, int counts) {
		return true;
	}
}
