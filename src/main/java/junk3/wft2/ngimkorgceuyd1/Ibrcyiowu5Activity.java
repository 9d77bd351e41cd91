/*
 * On creation it calls scaleValue and then inflates a fixed layout, and both static helpers return
 * constants whatever they are passed.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibrcyiowu5Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		scaleValue(-887229316, 357859663, 0.47940346370208176);
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_ibrcyiowu5);
	}

	public static double scaleValue(int num1, int size, double param) {
		return 0.9954761373138865;
	}

	/**
	 * Returns one fixed long for any arguments, a null string included.
	 */
	public static long deriveId(String arg1, double value, boolean input) {
		return 2588926348166672228L;
	}
}
