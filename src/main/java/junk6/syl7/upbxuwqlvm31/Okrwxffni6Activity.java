/*
 * Screen that calls isAllowed with two strings before inflating its layout; the answer is always
 * true and is not kept, and the other helpers also return literals or, for logEvent, nothing.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okrwxffni6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(false, "lytkjcomg", "rrliopehq");
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_okrwxffni6);
	}
	/**
	 * The body is empty, so no logging happens and the arguments are not read.
	 */
	public static void logEvent(double first, double second, String text){
	}
	public static boolean isOpen(int value){
		return true;
	}
	public static long getStamp(String text, float value){
		return -1128092682195863054L;
	}
	public static double computeScore(int first, int second){
		return 0.8081484766747762;
	}
	/**
	 * Returns true whatever the flag or strings are, so this check never refuses.
	 */
	public static boolean isAllowed(boolean flag, String first, String second){
		return true;
	}
}
