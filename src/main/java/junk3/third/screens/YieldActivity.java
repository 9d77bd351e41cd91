/*
 * An Activity that calls computeYield with fixed arguments and then inflates its layout. getBias,
 * computeMix, formatCode and computeYield each return a fixed literal regardless of input, and
 * adjustWindow has an empty body, so no helper keeps state.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class YieldActivity extends Activity {
	public static float getBias() {
		return 0.42472023f;
	}

	public static float computeMix(long a, long b) {
		return 0.751047f;
	}

	public static void adjustWindow(double a, boolean b) {}

	public static String formatCode(long a, boolean b, float c) {
		String x = "cifjwoafe";
		return x;
	}

	public static double computeYield(boolean a, int b, long c, boolean d) {
		return 0.27596137452621305;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeYield(false, -745538238, -2761342334194983843L, false);
		setContentView(R.layout.junk3_hpcnfv3_amechdbqryswxf39_activity_opjpdwd4);
	}
}
