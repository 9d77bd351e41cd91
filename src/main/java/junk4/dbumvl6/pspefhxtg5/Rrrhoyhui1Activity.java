/*
 * Calls defaultWeight before inflating a fixed layout on creation, and each of the four static
 * helpers returns a constant and ignores every argument.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrrhoyhui1Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		defaultWeight();
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_rrrhoyhui1);
	}

	public static double mixRatio(float first, float second,
			double ratio) {
		return 0.08960715732272928;
	}

	public static long readStamp() {
		return 2602291730177333241L;
	}

	public static double defaultWeight() {
		return 0.6613488194283325;
	}

	/**
	 * scaleBy yields the same float whether factor is zero or status is null.
	 */
	public static float scaleBy(double factor, String status,
			float weight, long stamp) {
		return 0.077359974F;
	}
}
