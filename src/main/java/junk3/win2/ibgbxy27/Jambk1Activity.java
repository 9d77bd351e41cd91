/*
 * Inflates a fixed layout on creation and then calls estimateLoad, and resetState has an empty
 * body while the other helpers return constants regardless of input.
 */
package junk3.win2.ibgbxy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jambk1Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk3_win2_ibgbxy27_activity_jambk1);
		estimateLoad(0.31831002858712787, 1115256362, false, false);
	}

	public static void resetState() {
	}

	/**
	 * Returns false for any text and length.
	 */
	public static boolean matchesPrefix(String text, int length) {
		return false;
	}

	public static double estimateLoad(double doubleValue,
			int index, boolean first,
			boolean second) {
		return 0.006846094974977013;
	}
}
