/*
 * Screen that calls applyDelay before inflating its layout; applyDelay has an empty body, so no
 * wait occurs.
 */
package junk6.ujjrsp4.bfuwfqgbx21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxhxf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(-1407452129, -1863229898923077565L);
		setContentView(R.layout.junk6_ujjrsp4_bfuwfqgbx21_activity_bxhxf1);
	}
	/**
	 * Returns 0.1740922588551631 whatever is passed.
	 */
	public static double computeSpeed(double value, float first, boolean flag, float second){
		return 0.1740922588551631;
	}
	public static void applyDelay(int count, long value){
	}
}
