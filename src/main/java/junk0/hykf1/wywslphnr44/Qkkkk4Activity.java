/*
 * Only inflates a layout on creation. None of its static helpers are called here, and each ignores
 * its arguments, returning a fixed value or, for recordEntry, doing nothing.
 */
package junk0.hykf1.wywslphnr44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkkkk4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hykf1_wywslphnr44_activity_qkkkk4);
	}

	public static long computeId(float x, boolean y, boolean s, double t) {
		return -7018759989864238173L;
	}

	public static void recordEntry(long ts, int prev) {
	}

	public static double computeRatio(long beg, long end) {
		return 0.6786064270855499;
	}
}
