/*
 * Shows one screen whose onCreate only runs base setup and inflates the layout; no helper is
 * called there.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulxffub4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_ulxffub4);
	}
	/**
	 * Empty body: nothing is logged.
	 */
	public static void logEvent(String input1, double input2, float input3) {

	}
	public static float sampleWeight(boolean input1, String input2,
			float input3, long input4) {
		return 0.26088697f;
	}
	/**
	 * Empty body; no state changes for either flag.
	 */
	public static void resetState(boolean input1) {

	}
	public static double measureDelta(float input1, double input2) {
		return 0.013500271926352392;
	}
	/**
	 * Empty body; calling it clears nothing.
	 */
	public static void clearBuffer() {

	}
}
