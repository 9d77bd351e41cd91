/*
 * Shows one screen; onCreate calls baseWeight, drops the double, then inflates the layout.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqlkgi7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_iqlkgi7);
	}
	/**
	 * Returns the same double whatever the two levels and the int are, so the result never depends
	 * on them.
	 */
	public static double mixLevels(double input1, double input2, int input3) {
		return 0.18362106456298255;
	}
	public static double baseWeight() {
		return 0.876857541514927300; 
	}
}
