/*
 * Calls computeCount and then inflates a fixed layout on creation, and both static helpers return
 * fixed negative ints, with computeCount reading none of its four arguments.
 */
package junk3.win2.ibgbxy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmmlxxn0Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		computeCount(0.87813264F, true, false, "ngxhi");
		setContentView(R.layout.junk3_win2_ibgbxy27_activity_jmmlxxn0);
	}

	public static int computeCount(float value, boolean first,
			boolean second, String code) {
		return -1056075883;
	}

	public static int readLimit() {
		return -1867228418;
	}
}
