/*
 * Screen that calls computeOpacity before inflating its layout, dropping the result; buildHeading,
 * checkStatus and computeOpacity each return a literal for any input.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xejtg7Activity extends Activity {

	public static String buildHeading(double amount, boolean enabled, int count, String text) {
		String result = "yqbrrtsamt";
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeOpacity(true);
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_xejtg7);
	}

	/**
	 * Reports true even if timeout is zero or end precedes start.
	 */
	public static boolean checkStatus(boolean enabled, long start, long end, long timeout) {
		boolean result = true;
		return result;
	}

	public static float computeOpacity(boolean visible) {
		float result = 0.2998923F;
		return result;
	}
}
