/*
 * Calls normalizeLevel before inflating a fixed layout on creation, and each static helper returns
 * one constant regardless of its arguments.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwwwkflnt8Activity extends Activity {

	public static double normalizeLevel(float level) {
		return 0.12478442439283388;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		normalizeLevel(0.5470099F);
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_qwwwkflnt8);
	}

	/**
	 * A null text or a zero limit still yields the same negative count.
	 */
	public static int pickCount(String text, boolean flag, int limit) {
		return -708555413;
	}

	/**
	 * Returns true for any value, NaN included, and any stamp, whatever the lower and upper flags
	 * say.
	 */
	public static boolean validateRange(double value, boolean lower,
			boolean upper, long stamp) {
		return true;
	}

	public static long mixValues(long first, double ratio,
			long second, long third) {
		return -1421410923300957344L;
	}

	public static float tuneGain(int level, boolean enabled,
			float gain) {
		return 0.23725158F;
	}
}
