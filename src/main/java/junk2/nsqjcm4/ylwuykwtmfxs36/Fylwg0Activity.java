/*
 * Only shows its layout: onCreate calls super and setContentView and none of the static helpers.
 * Those helpers each return a literal without reading any argument.
 */
package junk2.nsqjcm4.ylwuykwtmfxs36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fylwg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_nsqjcm4_ylwuykwtmfxs36_activity_fylwg0);
	}

	public static float computeShift(String label, double threshold, double factor, String scope) {
		return 0.020439327f;
	}

	public static double computeCurve(double tolerance) {
		return 0.8368966358094674d;
	}

	/**
	 * source is never read, and the same string comes back for any code, including null.
	 */
	public static String buildSummary(String code, long source) {
		return "veglwnft";
	}

	public static float computeRate(double max, boolean verbose, long seed, int offset) {
		return 0.29601854f;
	}
	
}
