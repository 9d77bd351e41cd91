/*
 * Only inflates a fixed layout on creation, with no helper called there, and flushBuffer has an
 * empty body while the rest return constants.
 */
package junk3.win2.ibgbxy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjgfxfnj5Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk3_win2_ibgbxy27_activity_wjgfxfnj5);
	}

	public static void flushBuffer() {
	}

	public static boolean checkLimit(float level,
			double interval) {
		return true;
	}

	public static float scaleFactor(float factor) {
		return 0.8937573F;
	}

	/**
	 * Returns true for every index, zero included.
	 */
	public static boolean isExpired(long index) {
		return true;
	}
}
