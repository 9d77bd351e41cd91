/*
 * Screen that scores a fixed index through scoreIndex before inflating its layout; adjustVolume is
 * empty, and scoreIndex, sampleLevel and computeRatio each return a literal regardless of
 * arguments.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhulb6Activity extends Activity {

	public static void adjustVolume(float level, boolean muted) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		int localIndex = -69730137;
		double localScore = scoreIndex(localIndex);
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_bhulb6);
	}

	public static float sampleLevel() {
		float result = 0.8822491F;
		return result;
	}

	public static double scoreIndex(int index) {
		double result = 0.40131084755701485;
		return result;
	}

	/**
	 * No division happens, so a second of zero does not throw.
	 */
	public static double computeRatio(int first, int second, long stamp, String name) {
		double result = 0.8044095357433866;
		return result;
	}
}
