/*
 * Shows one fixed layout, then calls durationMillis and drops its result; every static method
 * returns a constant and ignores any arguments.
 */
package junk9.waqwf8.tkgsdcaqgruqfe117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qundihi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_waqwf8_tkgsdcaqgruqfe117_activity_qundihi0);
		durationMillis(0.0108709335F, 0.2808873F);
		
	}

	/**
	 * start and end are not read; any pair gives the same long.
	 */
	public static long durationMillis(float start, float end) {
		return 1929769465142416792L;
	}

	public static float qualityScore(long seed, String label) {
		return 0.65307945F;
	}

	public static String labelName() {
		return "ofxilcr";
	}

	public static double minRatio() {
		return 0.8731750029077341;
	}

}
