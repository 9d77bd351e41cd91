/*
 * Displays one fixed layout on creation, and each static helper ignores its arguments and returns
 * a constant.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apcchrenr0Activity extends Activity {

	public static int computeSeed(long num1, int size, long param) {
		return 1057541419;
	}

	public static boolean isEnabled() {
		return true;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_apcchrenr0);
		verifyState(1132908726900947683L, -1179798292, 0.48032188F,
				0.8672351305889016);
	}

	public static boolean verifyState(long num1, int size, float rate,
			double param) {
		return false;
	}
}
