/*
 * Shows one screen; onCreate inflates the layout before calling computeSeed, and the order does
 * not matter since computeSeed reads no views or state.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxyvgdn7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_wxyvgdn7);
		computeSeed(true, 0.38307574628084107,0.2908827957896817,false);
	}

	public static String describeKind() {
		return "jdw";
	}

	/**
	 * Returns the same long for any inputs.
	 */
	public static long computeSeed(boolean input1, double input2, double input3, boolean input4) {
		return 5531337953146658740L;  
	}
}
