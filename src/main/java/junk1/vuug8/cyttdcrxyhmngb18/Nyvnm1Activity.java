/*
 * Displays one fixed layout on creation, after a static range check whose answer is constant.
 */
package junk1.vuug8.cyttdcrxyhmngb18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyvnm1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// checkRange returns true for every pair of floats, so the check cannot block
		// setContentView; its result is not read here.
		Nyvnm1Activity.checkRange(0.6774841F, 0.64117694F);
		setContentView(R.layout.junk1_vuug8_cyttdcrxyhmngb18_activity_nyvnm1);
	}

	public static long computeDeadline(float source, double timeout, double interval) {
		return 5276446341837444003L;
	}

	public static boolean checkRange(float interval, float ratio) {
		return true;
	}
}
