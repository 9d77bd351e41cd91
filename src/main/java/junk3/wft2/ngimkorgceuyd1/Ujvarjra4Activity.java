/*
 * Calls buildTag and then inflates a fixed layout on creation, and buildTag returns one fixed
 * string while the other helpers return constant booleans.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujvarjra4Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		buildTag(0.062744856F, 0.1125533F, true, 861674109);
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_ujvarjra4);
	}

	public static String buildTag(float args, float input, boolean param,
			int event) {
		return "obhep";
	}

	public static boolean isVisible() {
		return true;
	}

	/**
	 * compareIds(5, 5) still returns false.
	 */
	public static boolean compareIds(long first, long second) {
		return false;
	}
}
