/*
 * Shows one fixed layout screen. Before inflating it, onCreate calls computeToken and discards the
 * long it returns. Every static method here returns a constant no matter what arguments it is
 * given.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfagun7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come first, because Android throws if an activity's onCreate returns without
		// calling the superclass version.
		super.onCreate(savedInstanceState);
		computeToken(1361543825, 7290761229383631651l, -8513269756767930045l);
		setContentView(R.layout.junk2_kno2_vcoca89_activity_dfagun7);

	}

	public static boolean isReady(int mask, double threshold) {
		return false;
	}

	public static long computeToken(int level, long count, long threshold) {
		return 6678496085212142758l;
	}

	public static int computeSalt(long digest, boolean alpha, long noise, float limit) {
		return 1975915772;
	}
	
}
