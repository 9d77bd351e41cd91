/*
 * onCreate calls buildPrefix with a literal, discards the returned string, and sets the layout.
 * The five static helpers share no state: printNotice returns without producing output, and the
 * rest return constants whatever they are passed.
 */
package junk2.nsqjcm4.ylwuykwtmfxs36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhpgxqvb5Activity extends Activity {

	/**
	 * Nothing is printed or logged, and value is not read.
	 */
	public static void printNotice(String value) {
		return;
	}

	public static String buildPrefix(String note) {
		return "uyy";
	}

	public static double computeDecay(double gain) {
		return 0.7521435771429101d;
	}

	public static String buildSuffix(long level, long threshold, String mode) {
		return "lakxsvuf";
	}

	public static float computeLevel(boolean flag, float limit) {
		return 0.32848334f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is not stored, so it never reaches the layout.
		buildPrefix("ase");
		setContentView(R.layout.junk2_nsqjcm4_ylwuykwtmfxs36_activity_yhpgxqvb5);
	}
	
}
