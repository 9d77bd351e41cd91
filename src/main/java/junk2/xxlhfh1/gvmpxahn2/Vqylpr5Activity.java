/*
 * On creation calls prepareCache, which has an empty body and builds no cache, then sets the
 * layout. Each other helper returns a literal without reading its parameters.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqylpr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareCache();
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_vqylpr5);
	}

	public static String describeMode(double flag, float pos, boolean locked) {
		return "apops";
	}

	public static void prepareCache() {

	}

	public static double getRatio() {
		return 0.5966810040411856;
	}

	public static double scoreSample(boolean flag, long key, int mask, String tag) {
		return 0.9804004355139642;
	}

	/**
	 * The label argument is not returned; the result is the same string for every input.
	 */
	public static String labelFor(long key, String label, boolean ok) {
		return "odsqknkb";
	}

}
