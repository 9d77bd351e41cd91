/*
 * Shows one screen; onCreate calls readOffset, keeps nothing from it, and then inflates the
 * layout.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtjoo4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_vtjoo4);
	}
	/**
	 * Reports a match for any pair of strings and longs, null strings included, since no argument
	 * is read.
	 */
	public static boolean checkMatch(String input1, long input2, String input3,
			long input4){
		return true;
	}
	public static float weighValue(boolean input1, float input2,
			double input3, float input4) {
		return 0.717183530f;
	}
	public static float readOffset() {
		return 0.35308433f;
	}
}
