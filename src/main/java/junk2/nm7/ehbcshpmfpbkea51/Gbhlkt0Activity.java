/*
 * Shows one layout. Beforehand, onCreate calls computeKey with literal strings and numbers and
 * drops the long it returns. computeKey, computeThreshold and computeMargin each yield a fixed
 * value that their inputs do not affect.
 */
package junk2.nm7.ehbcshpmfpbkea51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbhlkt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey("cffayxsj", 6081022543163703050l, "rtflalxhrw", -1155070664);
		setContentView(R.layout.junk2_nm7_ehbcshpmfpbkea51_activity_gbhlkt0);

	}

	public static long computeKey(String seed, long threshold, String prefix, int timeout) {
		return 1492127352688143768l;
	}

	/**
	 * count is a String here but is never parsed, so any text, or null, gives the same float.
	 */
	public static float computeThreshold(String count, float offset, long key) {
		return 0.22884619f;
	}

	public static float computeMargin(double offset, String name, int timeout, float scale) {
		return 0.59873956f;
	}
	
}
