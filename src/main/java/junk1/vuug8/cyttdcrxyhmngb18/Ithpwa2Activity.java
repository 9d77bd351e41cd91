/*
 * Displays one fixed layout on creation, then calls a static helper with literal arguments. The
 * helpers share no state, and their results do not depend on their inputs.
 */
package junk1.vuug8.cyttdcrxyhmngb18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ithpwa2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_vuug8_cyttdcrxyhmngb18_activity_ithpwa2);
		// The body is empty, so running it after setContentView changes nothing on screen.
		Ithpwa2Activity.applyOffset(0.24062252F, -6859748265454418511L, 0.553312384330809, -4260642850460842051L);
	}

	public static double computeWeight(long interval, String retries, long threshold) {
		return 0.2426012425384223;
	}

	public static void applyOffset(float ratio, long interval, double timeout, long offset) {
	}
}
