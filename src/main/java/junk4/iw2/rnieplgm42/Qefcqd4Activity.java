/*
 * Inflates one layout on creation and does nothing else. Alongside it sit four static helpers that
 * each return a constant regardless of their arguments: two return false and two return fixed
 * longs.
 */
package junk4.iw2.rnieplgm42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qefcqd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_iw2_rnieplgm42_activity_qefcqd4);
	}

	public static boolean checkState(int limit, double bias, int weight, boolean metric){
		return false;
	}

	public static boolean isVisible(int depth){
		return false;
	}

	public static long computeCount(int seed, double scale){
		return -8867853300082799095L;
	}

	public static long computeDelta(double bias, float seed){
		return -1380816257472452072L;
	}
	
}
