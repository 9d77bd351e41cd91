/*
 * Displays one fixed layout on creation. Its helpers return fixed strings or a fixed double, or
 * have empty bodies, so none of them keeps or shares state.
 */
package junk1.vuug8.cyttdcrxyhmngb18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tynel5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getCaption returns the same literal on every call and the result is not kept, so moving
		// this call has no effect on the layout.
		Tynel5Activity.getCaption();
		setContentView(R.layout.junk1_vuug8_cyttdcrxyhmngb18_activity_tynel5);
	}

	public static void trackProgress(long retries, double threshold, float ratio) {

	}

	public static String getLabel() {
		return "hnlyfvccgs";
	}

	public static void notifyListeners(float ratio, long retries) {

	}

	public static String getCaption() {
		return "llmxny";
	}

	public static double scaleValue(int timeout) {
		return 0.23620369921933093;
	}
}
