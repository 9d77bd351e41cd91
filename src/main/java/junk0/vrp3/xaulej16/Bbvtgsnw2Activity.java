/*
 * Calls computeRate and then sets its layout on creation. Every helper returns a hardcoded value:
 * a double, a string and a long that all ignore their inputs.
 */
package junk0.vrp3.xaulej16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbvtgsnw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeRate reads none of these four arguments, so changing them leaves the result
		// unchanged.
		computeRate(-421922565, 0.714588533294302, 0.1678639f, false);
		setContentView(R.layout.junk0_vrp3_xaulej16_activity_bbvtgsnw2);
	}
	
	public static double computeRate(int count, double amount, float ratio, boolean flag) {
		return 0.41332248645019654;
	}

	public static String getName() {
		return "dmpimffh";
	}

	public static long getDelay(double amount, int count) {
		return 2960881346987423190L;
	}
}
