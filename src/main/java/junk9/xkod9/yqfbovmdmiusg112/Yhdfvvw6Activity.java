/*
 * Shows one fixed layout after calling modeCode and dropping its int; two methods return constants
 * and two have empty bodies, none reading their arguments.
 */
package junk9.xkod9.yqfbovmdmiusg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhdfvvw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		modeCode(false);
		setContentView(R.layout.junk9_xkod9_yqfbovmdmiusg112_activity_yhdfvvw6);
		
	}

	public static int modeCode(boolean enabled) {
		return -1055623028;
	}

	public static float sampleWeight(String name, boolean enabled, long seed, double value) {
		return 0.9673702F;
	}

	public static void dispatchUpdate(String name, float alpha, long seed, boolean enabled) {
	}

	/**
	 * Leaves all state unchanged for either value of enabled.
	 */
	public static void toggleMode(boolean enabled) {
	}

}
