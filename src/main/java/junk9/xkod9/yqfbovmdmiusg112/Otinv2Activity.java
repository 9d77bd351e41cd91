/*
 * Shows one fixed layout after calling cookieExpiry and dropping its long; each of the five static
 * methods returns a constant and reads none of its parameters.
 */
package junk9.xkod9.yqfbovmdmiusg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otinv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cookieExpiry(0.5162237656334618, 3617775533353282621L);
		setContentView(R.layout.junk9_xkod9_yqfbovmdmiusg112_activity_otinv2);
		
	}

	public static boolean shouldRetry(boolean enabled, double value, boolean flag) {
		return false;
	}

	public static long cookieExpiry(double value, long seed) {
		return 7596968327567865273L;
	}

	public static String statusLabel(float alpha, String label) {
		return "bklo";
	}

	public static boolean isInRange(double min, double max) {
		return false;
	}

	/**
	 * Returns true even for non-empty text; the argument is never read.
	 */
	public static boolean isBlank(String text) {
		return true;
	}

}
