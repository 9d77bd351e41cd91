/*
 * Inflates its layout first and only then calls computeHandle, discarding the int. computeHandle
 * touches no views, so the order of the two calls has no visible effect. All four static helpers
 * ignore their parameters and return constants, and isPending is always false.
 */
package junk2.nsqjcm4.ylwuykwtmfxs36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxymxvph1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before computeHandle here, and either order gives the same screen.
		setContentView(R.layout.junk2_nsqjcm4_ylwuykwtmfxs36_activity_cxymxvph1);
		computeHandle(3837720838749230734l, "bnrsnnc", 0.4336143279322304d);
	}

	public static int computeSlot(boolean threshold) {
		return 210762192;
	}

	public static int computeHandle(long salt, String value, double level) {
		return -1612201847;
	}

	public static double computeHalfLife(boolean alpha) {
		return 0.9306163939537104d;
	}

	public static boolean isPending(boolean ready, int mask, long threshold, int tag) {
		return false;
	}
	
}
