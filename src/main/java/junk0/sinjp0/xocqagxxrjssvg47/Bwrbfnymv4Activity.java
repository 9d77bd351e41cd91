/*
 * Displays one fixed layout when the screen is created; the two static helpers ignore their
 * arguments and always return the same constants.
 */
package junk0.sinjp0.xocqagxxrjssvg47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwrbfnymv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sinjp0_xocqagxxrjssvg47_activity_bwrbfnymv4);
	}
	
	public static boolean isReady() {
		return true;
	}

	public static String getValue(int count, String text, float ratio) {
		return "vkpph";
	}
}
