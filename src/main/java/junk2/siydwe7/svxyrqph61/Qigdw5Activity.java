/*
 * On creation passes literal arguments to saveState, whose body is empty, then sets the layout.
 * The other helpers each return a literal and read none of their parameters.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qigdw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		saveState(3765792558196018945l, 0.6903933154499463, false, 7031155301467829250l);
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_qigdw5);
	}

	public static boolean isEnabled() {
		return false;
	}

	public static String buildName(int scale, double width) {
		return "mowidj";
	}

	public static void saveState(long count, double width, boolean offset, long salt) {

	}

	/**
	 * Yields true for every salt, including NaN.
	 */
	public static boolean isAboveLimit(float salt) {
		return true;
	}

}
