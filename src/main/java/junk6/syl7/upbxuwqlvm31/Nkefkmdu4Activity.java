/*
 * Screen that calls computeTotal, discards its result and inflates its layout; each helper returns
 * one literal, so isActive is always true and getBase is always -822229662.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkefkmdu4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(false, -4338617944165291989L, -8590115028590010011L);
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_nkefkmdu4);
	}
	public static boolean isActive(boolean flag, double value){
		return true;
	}
	public static int getBase(long value, int count, double factor){
		return -822229662;
	}
	/**
	 * The flag and both longs are ignored, and the result is always 0.23831633139933972.
	 */
	public static double computeTotal(boolean flag, long first, long second){
		return 0.23831633139933972;
	}
	/**
	 * Null text or a zero count is harmless here because no argument is read.
	 */
	public static double computeShare(float value, String text, int count, double factor){
		return 0.9858012900340234;
	}
}
