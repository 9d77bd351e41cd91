/*
 * Calls getPriority and then shows its layout on creation. logEvent has an empty body, and
 * getPriority and getSeed return constants that ignore their inputs.
 */
package junk0.vvoho4.ffuawu104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejpfp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getPriority returns the same int whatever text or count it is given.
		getPriority("acwufdjwl", 688324901);
		setContentView(R.layout.junk0_vvoho4_ffuawu104_activity_ejpfp0);
	}

	public static void logEvent(int first, boolean firstFlag, int second, boolean secondFlag) {
	}

	public static int getPriority(String text, int count) {
		return -380312866;
	}

	public static long getSeed(boolean flag) {
		return -9204516328757266379L;
	}
}
