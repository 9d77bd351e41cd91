/*
 * Inflates one layout, then calls a static helper that returns a fixed double. The other four
 * helpers return constants or are void, and they keep no state.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxywocxk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_sxywocxk3);
		// Runs after setContentView, but the order is immaterial because nothing is changed.
		computeEdge(0.3291027878475328, true);
	}

	public static double computeEdge(double edge, boolean bias){
		return 0.23504497027802063;
	}

	public static long computeNonce(String seed, double metric, boolean scale, float base){
		return -2805730103932288790L;
	}

	public static long computeOffsetValue(float range, double weight, double begin){
		return -520586206560590391L;
	}

	/**
	 * Returns true for any delta and rate, NaN included.
	 */
	public static boolean isMatched(int delta, double rate){
		return true;
	}

	public static void applyPadding(float metric, long rate, boolean delta){
		
	}
	
}
