/*
 * Screen that calls computeLevel before inflating its layout and ignores the returned value.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fthqfqslp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.48313773668446125, 8010032442891623891L, 470635737, 411078397);
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_fthqfqslp1);
	}
	/**
	 * No parameter is read, so overflowing or NaN inputs cannot change the fixed result
	 * 0.28870022F.
	 */
	public static float computeLevel(double factor, long value, int first, int second) {
	    return 0.28870022F;
	}
}
