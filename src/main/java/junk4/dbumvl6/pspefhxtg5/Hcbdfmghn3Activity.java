/*
 * Inflates a fixed layout on creation and then calls fetchLimit, and each of the three static
 * helpers returns a constant regardless of its arguments.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcbdfmghn3Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_hcbdfmghn3);
		fetchLimit();
	}

	public static float scaleRatio(int size, int size2,
			boolean key, long stamp) {
		return 0.8851494F;
	}

	public static int fetchLimit() {
		return -1459759882;
	}

	/**
	 * Returns false even for inclusive checks, for any count and value.
	 */
	public static boolean inRange(int count, double value,
			boolean inclusive) {
		return false;
	}
}
