/*
 * Calls applyLabel and then inflates a fixed layout on creation, and applyLabel has an empty body
 * while the other helpers return constants.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbjfbh1Activity extends Activity {

	public static long nextToken(boolean value) {
		return 3433670635605695272L;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		applyLabel(-2099811213449102568L, "orocidmqkw");
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_rbjfbh1);
	}

	public static void applyLabel(long num1, String text) {
	}

	public static float adjustRate(boolean up, float rate,
			boolean clamp) {
		return 0.05870694F;
	}

	/**
	 * Any string, null or empty, gives the same code because s is never read.
	 */
	public static int parseCode(String s) {
		return 1511918318;
	}
}
