/*
 * Calls getRatio and then shows a layout on creation. Each static helper ignores its inputs and
 * returns a fixed value, and reset has an empty body, so none of them share state.
 */
package junk0.sinjp0.xocqagxxrjssvg47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inigb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call has no side effects and returns the same double on every call, so the order
		// relative to setContentView does not matter.
		getRatio(-4642892525150868681L);
		setContentView(R.layout.junk0_sinjp0_xocqagxxrjssvg47_activity_inigb0);
	}
	
	public static int getCount(boolean flag) {
		return 2146330560;
	}

	public static double getRatio(long value) {
		return 0.4289924124292366;
	}

	public static int getLimit(float ratio, long value) {
		return 1031517938;
	}

	public static float getOffset(long start, boolean flag, long end, double amount) {
		return 0.43956262f;
	}

	/**
	 * Its body is empty, so any call leaves every value unchanged.
	 */
	public static void reset(double amount, long value, String text) {

	}
}
