/*
 * Calls a static helper that returns a fixed path string, then inflates one layout. The other
 * helpers return fixed numbers or are void, none takes its result from its arguments, and none
 * keeps state.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcnuoxvwv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath("tai", 0.58626413F, 1339190136);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_mcnuoxvwv2);
	}

	public static float computeGain(int height){
		return 0.43471545F;
	}

	public static String buildPath(String base, float range, int offset){
		return "ulmwgwl";
	}

	public static double computeLoad(){
		return 0.6069674428782811;
	}

	/**
	 * Null strings are accepted, because the int result does not depend on them.
	 */
	public static int computeSize(String level, String score, double base, String scale){
		return -1592907280;
	}

	public static void applyMask(boolean height, int base, int weight){
		
	}
	
}
