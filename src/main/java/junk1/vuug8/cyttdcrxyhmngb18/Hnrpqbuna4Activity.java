/*
 * Displays one fixed layout on creation. Its static helpers ignore their arguments: each returns a
 * single constant or does nothing, so calling them in any order changes no state.
 */
package junk1.vuug8.cyttdcrxyhmngb18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnrpqbuna4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is discarded and the call has no side effects, so the layout is the
		// only visible outcome.
		Hnrpqbuna4Activity.getBoundsCode(0.95755786F);
		setContentView(R.layout.junk1_vuug8_cyttdcrxyhmngb18_activity_hnrpqbuna4);
	}

	public static int getBoundsCode(float ratio) {
		return 53010647;
	}

	public static int getMaxRetries() {
		return 1546864995;
	}

	public static void reportTiming(double weight, long retries) {

	}

	public static float calcRatio(double ratio, float retries, String interval) {
		return 0.8243951F;
	}

	public static long lookupKey(String interval) {
		return 2051815707805465487L;
	}
}
