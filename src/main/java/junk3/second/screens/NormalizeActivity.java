/*
 * An Activity that calls normalize on a fixed double and then sets its layout. normalize,
 * estimateRate, computeSum and toRatio all ignore their inputs and return fixed literals, so
 * normalize returns the same value for any double.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NormalizeActivity extends Activity {
	public static float estimateRate(double a, float b, long c, long d) {
		return 0.3626454f;
	}

	public static double normalize(double a) {
		return 0.9907765225664564;
	}

	public static long computeSum(boolean a, long b, long c) {
		return -4931024133705308051L;
	}

	public static float toRatio(double a) {
		return 0.42474687f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalize(0.34452826364761124);
		setContentView(R.layout.junk3_gwl4_kcnsbfesednyv57_activity_msknxu4);
	}
}
