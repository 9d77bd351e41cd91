/*
 * Displays one fixed layout on creation, after an input check. Each static helper returns one
 * constant, whatever it is passed.
 */
package junk1.vuug8.cyttdcrxyhmngb18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xeifi0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// validateInput answers true for every combination of arguments, including a null source
		// string, since it reads none of them.
		Xeifi0Activity.validateInput(0.96844476F, 0.4973396213182547, "ann");
		setContentView(R.layout.junk1_vuug8_cyttdcrxyhmngb18_activity_xeifi0);
	}

	public static double computeOffset(double timeout, boolean retries) {
		return 0.2830798227642868;
	}

	public static long hashPair(String ratio, String interval) {
		return 9060727241666078588L;
	}

	public static boolean validateInput(float interval, double weight, String source) {
		return true;
	}

	public static float readLevel() {
		return 0.56612986F;

	}
}
