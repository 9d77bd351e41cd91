/*
 * Inflates its layout on creation and calls none of its static helpers. Each helper ignores its
 * parameters and returns a fixed string, boolean, int or long.
 */
package junk0.no7.yjgkmlpinnfpy76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owdcaou2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_no7_yjgkmlpinnfpy76_activity_owdcaou2);
	}

	public static String formatLabel(float actual, float discount) {
		return "kbdsjpkdi";
	}

	/**
	 * Returns true for any dist, including null, since the parameter is not read.
	 */
	public static boolean isValid(String dist) {
		return true;
	}

	public static int countItems(double base, int x, String offset, String tag) {
		return -1440864874;
	}

	public static String describeItem(float angle, String factor) {
		return "yayl";
	}

	public static long lookupCode(int i, String id, String offset, int mtu) {
		return -7462629448630715197L;
	}
}
