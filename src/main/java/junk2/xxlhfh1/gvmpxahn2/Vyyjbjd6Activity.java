/*
 * Calls weighValue with literal arguments and discards the double before setting the layout.
 * drawFrame has an empty body; the other helpers return literals regardless of input.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyyjbjd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		weighValue(true, 7000338413978360855l, "hgp", false);
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_vyyjbjd6);
	}

	public static double weighValue(boolean limit, long offset, String origin, boolean span) {
		return 0.36532238482612656;
	}

	/**
	 * Draws nothing and keeps no state, so calling it has no effect.
	 */
	public static void drawFrame(int key, float distance, double offset, float row) {

	}

	public static float readThreshold(String scale, boolean id, String distance) {
		return 0.4887302f;
	}

	public static String buildLabel(long limit, long count, int width, String origin) {
		return "urolmdshn";
	}

}
