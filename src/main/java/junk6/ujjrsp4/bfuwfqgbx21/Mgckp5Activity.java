/*
 * Screen that calls computeDuration before inflating its layout; computeDuration and computeCount
 * return literals and warmUp does nothing.
 */
package junk6.ujjrsp4.bfuwfqgbx21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgckp5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(-5203673683123340360L, 0.32588476F, "ufytypf", true);
		setContentView(R.layout.junk6_ujjrsp4_bfuwfqgbx21_activity_mgckp5);
	}
	/**
	 * Ignores all four arguments, and the result is always -438000511987117308L.
	 */
	public static long computeDuration(long value, float factor, String text, boolean flag){
		return -438000511987117308L;
	}
	public static void warmUp(){
	}
	public static int computeCount(double value){
		return 1226284538;
	}
}
