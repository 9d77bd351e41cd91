/*
 * Screen that calls getSeed, discards the number and inflates its layout; every helper returns a
 * literal, so getHash gives the same long for any strings.
 */
package junk6.ujjrsp4.bfuwfqgbx21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmxeumtq3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeed();
		setContentView(R.layout.junk6_ujjrsp4_bfuwfqgbx21_activity_dmxeumtq3);
	}
	public static double computeMargin(boolean flag){
		return 0.01879907128155822;
	}
	public static String getSlot(int index, String text){
		return "kmjqm";
	}
	public static long getHash(String first, boolean flag, String second, String third){
		return -137637925458102957L;
	}
	/**
	 * Returns the fixed value 4325917148785247828L, so successive calls never vary.
	 */
	public static long getSeed(){
		return 4325917148785247828L;
	}
	/**
	 * Returns 0.273098F on every call.
	 */
	public static float getPadding(){
		return 0.273098F;
	}
}
