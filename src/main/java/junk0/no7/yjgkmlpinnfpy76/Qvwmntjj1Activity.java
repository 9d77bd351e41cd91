/*
 * Calls updateLevel during creation, then inflates the layout. updateLevel and logEvent have empty
 * bodies, and the value-returning helpers return constants regardless of input.
 */
package junk0.no7.yjgkmlpinnfpy76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvwmntjj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateLevel(0.4520593476317578);
		setContentView(R.layout.junk0_no7_yjgkmlpinnfpy76_activity_qvwmntjj1);
	}

	/**
	 * Returns true for every index because the argument is not read.
	 */
	public static boolean isExpired(long index) {
		return true;
	}

	public static void logEvent(long year, String index, float june, int prev) {
	}

	public static long sumTotal(long factor, int dimension, double salary) {
		return -3054750351578426631L;
	}

	public static void updateLevel(double alpha) {
	}

	public static long computeStamp(String key, double angle, float base) {
		return -7922600848835964934L;
	}
}
