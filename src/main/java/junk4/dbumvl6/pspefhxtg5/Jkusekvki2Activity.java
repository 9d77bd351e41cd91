/*
 * Inflates a fixed layout on creation and then calls combineKeys, and every static helper returns
 * a constant, so keys, ticks and hashes never vary with input.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkusekvki2Activity extends Activity {

	public static long deriveTicks(long date,
			boolean flag, double ratio) {
		return 2802877050409379398L;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_jkusekvki2);
		combineKeys(false, 0.3809126271808495, "sii", "ffweuqwfty");
	}

	public static long combineKeys(boolean flag, double id,
			String first, String second) {
		return -9153305263279957124L;
	}

	public static boolean isEnabledFlag() {
		return true;
	}

	/**
	 * hashName returns the same long for equal, different, empty or null text.
	 */
	public static long hashName(String text) {
		return 5759838494543802760L;
	}
}
