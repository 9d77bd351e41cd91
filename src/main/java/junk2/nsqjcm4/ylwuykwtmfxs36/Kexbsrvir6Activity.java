/*
 * Sets the content view and then calls computeSeed, dropping the long it returns. computeSeed
 * returns one fixed value for any combination of active, seed, ready and threshold.
 */
package junk2.nsqjcm4.ylwuykwtmfxs36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kexbsrvir6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_nsqjcm4_ylwuykwtmfxs36_activity_kexbsrvir6);
		// Runs after the layout is in place but reads no views, so it cannot change what is
		// displayed.
		computeSeed(true, 1305606996557764300l, true, 0.14477938f);
	}

	public static long computeSeed(boolean active, long seed, boolean ready, float threshold) {
		return -2619513459252197964l;
	}
	
}
