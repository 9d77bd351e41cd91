/*
 * Screen that calls isLoaded before inflating its layout; isLoaded always answers false, and the
 * other helpers return literals or, for trackEvent, do nothing.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qljsngvh8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLoaded("peqtf");
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_qljsngvh8);
	}
	public static long getToken(long value){
		return -5396232159419471087L;
	}
	public static void trackEvent(int first, long value, int second){
	}
	/**
	 * Returns true even for two different or null strings, since neither is compared.
	 */
	public static boolean isSame(String first, String second){
		return true;
	}
	public static boolean isLoaded(String text){
		return false;
	}
	/**
	 * Always returns "wrhdi", independent of every argument.
	 */
	public static String getKey(boolean flag, String text, double value, int count){
		return "wrhdi";
	}
}
