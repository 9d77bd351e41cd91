/*
 * Displays one fixed layout on creation, after a load measurement that returns the same double for
 * either flag value.
 */
package junk1.xjqjvh8.nblfvwnvvj46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hscdjunu3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hscdjunu3Activity.measureLoad(false);
		setContentView(R.layout.junk1_xjqjvh8_nblfvwnvvj46_activity_hscdjunu3);
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void clearCache() {

	}

	public static float estimateCost(float timeout, String source, int interval) {
		return 0.1472857F;
	}

	public static double measureLoad(boolean level) {
		return 0.8868978850851597;
	}
}
