/*
 * Inflates a fixed layout on creation and then calls verifyPair, which returns true for any key,
 * ratio and item, and readWeight returns a constant float.
 */
package junk3.win2.ibgbxy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxauvw4Activity extends Activity {

	public static boolean verifyPair(long key, double ratio,
			long item) {
		return true;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk3_win2_ibgbxy27_activity_yxauvw4);
		verifyPair(-4104661728158692931L, 0.3476469979997847, -5508466743380215296L);
	}

	public static float readWeight(boolean a) {
		return 0.021891594F;
	}
}
