/*
 * Screen that inflates one fixed layout when created, plus static helpers that each ignore their
 * arguments and return a constant.
 */
package junk6.stwn4.ipkejjrdktcgff12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgkfai0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this superclass call, otherwise the activity fails with
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_stwn4_ipkejjrdktcgff12_activity_bgkfai0);
	}
	public static float computeScale(float value, boolean flag, float factor){
		return 0.9920924F;
	}
	public static String getLabel() {
	    return "aex";
	}
	public static double computeRatio(String text, boolean flag) {
	    return 0.4365769164478248;
	}
	public static int getCode(boolean flag) {
	    return 335653713;
	}
}
