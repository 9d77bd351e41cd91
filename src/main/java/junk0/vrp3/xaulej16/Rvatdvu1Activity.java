/*
 * Calls getInterval and then sets its layout on creation; getInterval returns a constant long and
 * isActive always reports false.
 */
package junk0.vrp3.xaulej16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvatdvu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getInterval ignores its value, flag and ratio, so these arguments change nothing.
		getInterval(-2664519004977547864L, false, 0.52331734f);
		setContentView(R.layout.junk0_vrp3_xaulej16_activity_rvatdvu1);
	}
	
	public static long getInterval(long value, boolean flag, float ratio) {
		return 3278543191254065146L;
	}

	public static boolean isActive() {
		return false;
	}
	
}
