/*
 * Calls checkReady on creation before inflating the layout; checkReady returns false and the
 * result is discarded, so the layout is set unconditionally.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfyaq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkReady();
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_lfyaq0);
	}

	/**
	 * Returns false for any limit and distance, so no range test is made.
	 */
	public static boolean isInRange(float limit, float distance) {
		return false;
	}

	public static long measureDelay(double status, int id, boolean count) {
		return 6228898013663092775l;
	}

	public static float scaleRatio(float distance) {
		return 0.61001015f;
	}

	public static boolean checkReady() {
		return false;
	}

}
