/*
 * Screen that sets its layout first and only then calls computeWeight, whose result is discarded.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyxkhkipa3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_dyxkhkipa3);
		computeWeight(0.5428758F, true, 0.6797110605564664);
	}
	/**
	 * Always returns 0.1773997378333212, whatever float, flag or double is passed.
	 */
	public static double computeWeight(float value, boolean flag, double factor) {
	    return 0.1773997378333212;
	}
}
