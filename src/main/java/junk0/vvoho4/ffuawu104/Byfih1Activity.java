/*
 * Sets its layout and then calls reportEvent, whose body is empty. The other helpers return fixed
 * strings, a float and false, and none of them read their parameters or share state.
 */
package junk0.vvoho4.ffuawu104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byfih1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vvoho4_ffuawu104_activity_byfih1);
		// The body of reportEvent is empty, so this call after the layout is set does nothing.
		reportEvent(false, "ernxvgkhn", "yccnt", false);
	}

	/**
	 * It takes four arguments but runs no statements, so callers get no effect from any values
	 * they pass.
	 */
	public static void reportEvent(boolean enabled, String name, String detail,
			boolean visible) {
	}

	public static String getHeader(long value, String name, String detail, boolean flag) {
		return "sqfvup";
	}

	public static boolean isSupported(String text, double amount) {
		return false;
	}
	
	public static String getFooter(float firstRatio, double firstAmount, double secondAmount, float secondRatio) {
		return "ayfvmxxd";
	}

	public static float getWeight() {
		return 0.39045578f;
	}

}
