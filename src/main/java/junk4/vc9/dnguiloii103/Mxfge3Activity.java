/*
 * Shows one screen; onCreate calls isEnabled, drops the answer, then inflates the layout, and the
 * helpers keep no state between calls.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxfge3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(true);
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_mxfge3);
	}
	public static long deriveStamp(double input1, double input2,
			boolean input3, String input4) {
		return -1560749775740410424L;
	}
	/**
	 * Gives false for both true and false input; isActive below gives true for both.
	 */
	public static boolean isEnabled(boolean input1) {
		return false; 
	}

	public static boolean isActive(boolean input1) {
		return true; 
	}
}
