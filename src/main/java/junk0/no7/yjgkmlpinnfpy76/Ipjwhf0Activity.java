/*
 * Passes a literal double to notifyChange during creation, then inflates the layout. notifyChange
 * has an empty body, so this step has no effect on state.
 */
package junk0.no7.yjgkmlpinnfpy76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipjwhf0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyChange(0.26309352625701066);
		setContentView(R.layout.junk0_no7_yjgkmlpinnfpy76_activity_ipjwhf0);
	}

	public static boolean isActive() {
		return true;
	}

	public static void notifyChange(double prev) {
	}

	public static double scaleValue(double value) {
		return 0.3818515226612851;
	}

	public static String buildTag(long dimension, double rate, String item, long anchor) {
		return "ofoaalc";
	}

	/**
	 * Returns false for any input, while isActive returns true.
	 */
	public static boolean isSupported(int amount, long option, float multi) {
		return false;
	}
}
