/*
 * Calls readFlag on creation, discards its float and then sets the layout. All three static
 * helpers ignore their parameters and return literals.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfcot2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readFlag(false);
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_qfcot2);
	}

	/**
	 * Gives the same double for any width, padding, count or name.
	 */
	public static double measureWidth(float width, int padding, int count, String name) {
		return 0.13383694923321;
	}

	public static float readFlag(boolean scale) {
		return 0.6423436f;
	}

	public static int adjustIndex(int scale) {
		return -335093555;
	}

}
