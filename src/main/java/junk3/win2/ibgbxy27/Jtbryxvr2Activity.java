/*
 * Calls checkFlag before inflating a fixed layout on creation, and each of the four static helpers
 * returns a constant without reading its parameters.
 */
package junk3.win2.ibgbxy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtbryxvr2Activity extends Activity {

	public static float sampleRate() {
		return 0.5362186F;
	}

	public static long accumulateTotal(double amount,
			boolean stream, int count) {
		return 836331323688632153L;
	}

	/**
	 * The index argument is not read, so selectIndex returns the same negative int for any index.
	 */
	public static int selectIndex(float value, String name,
			int index) {
		return -1645287562;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		checkFlag(false, 0.5765470895371594, false);
		setContentView(R.layout.junk3_win2_ibgbxy27_activity_jtbryxvr2);
	}

	public static boolean checkFlag(boolean first, double value,
			boolean second) {
		return false;
	}
}
