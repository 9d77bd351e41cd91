/*
 * Calls a static helper that returns a fixed string, then inflates one layout. Every static helper
 * here returns a constant whatever its arguments, and none of them reads or writes any field.
 */
package junk4.fgvxsi6.bqqktwoqskrom67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smymtd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(54595046870094131L, 2102245666, -806092299);
		setContentView(R.layout.junk4_fgvxsi6_bqqktwoqskrom67_activity_smymtd2);
	}

	public static String buildKey(long count, int bias, int range){
		return "jtaokn";
	}

	/**
	 * Reports true for every combination of inputs.
	 */
	public static boolean isEnabled(boolean ratio, int base, float level){
		return true;
	}

	public static float readLevel(){
		return 0.8290323F;
	}

	/**
	 * Accepts null for either string without failing, since the result is a constant.
	 */
	public static long computeSeed(float base, String count, String metric){
		return -6642978616106639300L;
	}

	public static double computeRatio(float range, double base, String bias){
		return 0.5077918249971811;
	}
	
}
