/*
 * Calls buildName with a literal long and int and drops the result before inflating its layout.
 * buildName, computeAverage and getCount each return a constant, ignoring any arguments.
 */
package junk0.qb6.ptebvdpe118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nncpgn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(-8394714507767884005L, -367243215);
		setContentView(R.layout.junk0_qb6_ptebvdpe118_activity_nncpgn1);
	}

	public static String buildName(long precision, int value) {
		return "ctenmrqwc";
	}

	public static double computeAverage(long items, long base, double label) {
		return 0.4543996790503506;
	}

	public static int getCount() {
		return -1296983834;
	}
}
