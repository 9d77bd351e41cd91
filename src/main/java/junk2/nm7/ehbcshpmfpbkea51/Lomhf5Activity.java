/*
 * Inflates a single layout after calling computeBias and ignoring its int. computeBias and
 * isEnabled both return constants, and isEnabled returns true even when alpha and enabled are both
 * false.
 */
package junk2.nm7.ehbcshpmfpbkea51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lomhf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBias(0.6486449270116075d, 0.9057694f);
		setContentView(R.layout.junk2_nm7_ehbcshpmfpbkea51_activity_lomhf5);

	}

	public static int computeBias(double level, float value) {
		return 1621893788;
	}

	public static boolean isEnabled(boolean alpha, double factor, boolean enabled, String key) {
		return true;
	}
	
}
