/*
 * Displays one layout after calling recordSample, which returns immediately without storing the
 * sample. computeHash and computeLimit return fixed numbers, and computeHash does not look at its
 * String argument.
 */
package junk2.nm7.ehbcshpmfpbkea51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twfdnx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.601870936083095d, -464009662, "wnd", true);
		setContentView(R.layout.junk2_nm7_ehbcshpmfpbkea51_activity_twfdnx4);

	}

	/**
	 * No field or collection receives weight, noise, mode or alpha.
	 */
	public static void recordSample(double weight, int noise, String mode, boolean alpha) {
		return;
	}

	public static int computeHash(String count) {
		return 704126677;
	}

	public static double computeLimit() {
		return 0.29705374072028246d;
	}
	
}
