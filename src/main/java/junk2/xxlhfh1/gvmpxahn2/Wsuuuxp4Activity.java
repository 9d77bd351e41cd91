/*
 * Calls toRatio on creation and discards its result before inflating the layout; all three static
 * helpers return literals.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsuuuxp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toRatio(0.23634523f);
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_wsuuuxp4);
	}

	public static String selectKind(int salt, String name, double key) {
		return "xby";
	}

	public static float getGain(long current) {
		return 0.5398904f;
	}

	/**
	 * The distance argument is not read, so the ratio is the same for any float.
	 */
	public static double toRatio(float distance) {
		return 0.5005487032909189;
	}

}
