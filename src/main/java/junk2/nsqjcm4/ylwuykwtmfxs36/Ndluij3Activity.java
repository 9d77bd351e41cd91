/*
 * onCreate calls computeMargin, discards the float, and then inflates the layout. computeMargin
 * and computeRatio both return constants, so the seed, ready, level, offset and slot values passed
 * in have no effect.
 */
package junk2.nsqjcm4.ylwuykwtmfxs36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndluij3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin("ilbdrrgium", true, 0.43746984f, 1355611696);
		setContentView(R.layout.junk2_nsqjcm4_ylwuykwtmfxs36_activity_ndluij3);
	}

	public static float computeMargin(String seed, boolean ready, float level, int offset) {
		return 0.971262f;
	}

	public static double computeRatio(int slot) {
		return 0.2813824538491111d;
	}
	
}
