/*
 * Screen that reads a fixed ratio and then inflates its layout; readRatio and isEnabledFlag return
 * literals, and notifyUser does nothing.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skmeco6Activity extends Activity {

	public static double readRatio() {
		double result = 0.3344729651154552;
		return result;
	}

	public static void notifyUser(boolean enabled, float value, String title, String message) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		double localRatio = readRatio();
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_skmeco6);
	}

	/**
	 * Returns false even when enabled is true.
	 */
	public static boolean isEnabledFlag(boolean enabled) {
		boolean result = false;
		return result;
	}
}
