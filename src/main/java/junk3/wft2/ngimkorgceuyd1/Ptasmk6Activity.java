/*
 * Calls sampleFactor and then inflates a fixed layout when created, and all five static helpers
 * return constants, so none depends on its arguments or on call order.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptasmk6Activity extends Activity {

	public static float sampleFactor() {
		return 0.6163727F;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		sampleFactor();
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_ptasmk6);
	}

	public static long encodeStamp(double value) {
		return -4771407879083408831L;
	}

	/**
	 * deriveKey gives the same long for every factor and count, including zero and NaN.
	 */
	public static long deriveKey(float factor, int count) {
		return 6441343621987880974L;
	}

	public static long hashPair(float factor, double input) {
		return 7933724337288638075L;
	}

	public static float readScale() {
		return 0.36161065F;
	}
}
