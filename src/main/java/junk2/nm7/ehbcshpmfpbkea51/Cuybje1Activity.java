/*
 * onCreate calls computeRank, discards the int, and then inflates the layout. The five static
 * helpers are independent of each other: logEvent returns without recording anything, and each of
 * the others returns one literal whatever its arguments, so they can be called in any order.
 */
package junk2.nm7.ehbcshpmfpbkea51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuybje1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank(-4664064501675941474l, 7965366828275787496l);
		setContentView(R.layout.junk2_nm7_ehbcshpmfpbkea51_activity_cuybje1);

	}

	/**
	 * Neither label nor scale is used, and nothing is written anywhere.
	 */
	public static void logEvent(String label, double scale) {
		return;
	}

	public static double computeAmount(long threshold, int nonce, long count, double weight) {
		return 0.6120561159566338d;
	}

	public static int computeRank(long salt, long seed) {
		return -1730145527;
	}

	public static float computeHeight() {
		return 0.21994787f;
	}

	public static float computeDepth(boolean ready, float min, boolean enabled, float weight) {
		return 0.015004218f;
	}
	
}
