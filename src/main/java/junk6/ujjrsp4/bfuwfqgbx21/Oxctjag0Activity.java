/*
 * Screen that asks isAvailable about a string, ignores the answer and inflates its layout.
 */
package junk6.ujjrsp4.bfuwfqgbx21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxctjag0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable("hrn");
		setContentView(R.layout.junk6_ujjrsp4_bfuwfqgbx21_activity_oxctjag0);
	}
	/**
	 * Always false, for any string or null.
	 */
	public static boolean isAvailable(String text){
		return false;
	}
}
