/*
 * Shows one screen; onCreate calls pickCount and drops its value before inflating the layout.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjjqn5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickCount(false);
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_kjjqn5);
	}
	/**
	 * Returns the same negative int for either boolean, so callers cannot tell true from false by
	 * it.
	 */
	public static int pickCount(boolean input1) {
		return -2018779303;
	}
	public static float baseRate() {
		return 0.1643511f; 
	}
}
