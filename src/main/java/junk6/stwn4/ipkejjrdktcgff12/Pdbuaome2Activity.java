/*
 * Screen that calls computeAmount once, drops its result and then inflates its layout, while
 * isReady always reports false.
 */
package junk6.stwn4.ipkejjrdktcgff12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdbuaome2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAmount(3314140084629700747L, -1254799786, -692378473, 0.8360616668615668);
		setContentView(R.layout.junk6_stwn4_ipkejjrdktcgff12_activity_pdbuaome2);
	}
	/**
	 * None of the four parameters affects the result, which is always 0.9270663858802464.
	 */
	public static double computeAmount(long value, int first, int second, double factor) {
	    return 0.9270663858802464;
	}
	public static boolean isReady() {
	    return false;
	}
}
