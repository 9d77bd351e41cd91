/*
 * Shows one screen whose onCreate runs the base setup, calls scaleSample and drops its result,
 * then inflates its layout. The static helpers read no arguments or state and return fixed values.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apjyjucaf2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleSample(0.24920589f, "bslm", "vygmu", -1971582414);
		// Inflates the layout after super.onCreate, which Android requires to run first.
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_apjyjucaf2);
	}
	public static long deriveTimestamp(float input1, double input2, int input3,
			boolean input4) {
		return 3824302735335282724L;
	}
	public static float computeRatio(boolean input1) {
		return 0.06948972f;
	}
	public static float scaleSample(float input1, String input2, String input3,
			int input4) {
		return 0.5084529f;
	}
	public static String labelText() {
		return "wucgjo";
	}
	public static float baseLevel() {
		return 0.87209123f; 
	}
}
