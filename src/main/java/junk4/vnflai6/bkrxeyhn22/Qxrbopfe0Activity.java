/*
 * Shows one screen; onCreate calls deriveSerial and discards the long before inflating the layout.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxrbopfe0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSerial(0.3500453760467215);
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_qxrbopfe0);
	}
	public static long deriveSerial(double input1) {
		return 2116820933213976209L; 
	}
	/**
	 * Allows any long.
	 */
	public static boolean isAllowed(long input1) {
		return true; 
	}
	/**
	 * Has an empty body, so calling it records nothing and has no effect.
	 */
	public static void recordSample(String input1, double input2,
			double input3, float input4) {
	}
}
