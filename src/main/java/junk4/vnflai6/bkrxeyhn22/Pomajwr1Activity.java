/*
 * Shows one screen; onCreate inflates the layout, then calls deriveScore and keeps nothing from
 * it.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pomajwr1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_pomajwr1);
		deriveScore(0.6256958013532149,-2528151756727258438L,false,"byto");
	}
	/**
	 * Returns one fixed string regardless of the int, long and double given.
	 */
	public static String buildKey(int input1, long input2, double input3) {
		return "pdyyef";
	}
	public static double deriveScore(double input1, long input2,
			boolean input3, String input4) {
		return 0.368929162170961500;
	}
}
