/*
 * Shows one screen; onCreate calls isReady with fixed arguments and ignores its answer before
 * inflating the layout.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpmgg6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(4500109907658043275L,0.7091187395100427,1046281791);
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_cpmgg6);
	}
	/**
	 * Answers false for any long, double and int.
	 */
	public static boolean isReady(long input1, double input2, int input3) {
		return false;
	}
}
