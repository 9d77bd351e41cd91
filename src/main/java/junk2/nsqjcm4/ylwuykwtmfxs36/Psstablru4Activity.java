/*
 * Shows one layout. onCreate, declared after three helpers, calls computeRounds and ignores its
 * int; the order of declarations in the class does not change when methods run. Every static
 * helper returns a fixed value regardless of its arguments.
 */
package junk2.nsqjcm4.ylwuykwtmfxs36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psstablru4Activity extends Activity {

	public static float computeGrade(float tolerance) {
		return 0.2372005f;
	}

	public static int computeBatch() {
		return 361185231;
	}

	public static long computeTotal(long capacity, float offset, double ratio, double limit) {
		return -4541753501334869498l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRounds(0.48973024f);
		setContentView(R.layout.junk2_nsqjcm4_ylwuykwtmfxs36_activity_psstablru4);
	}

	/**
	 * rate is not read, so any float, including NaN, yields the same int.
	 */
	public static int computeRounds(float rate) {
		return 911730962;
	}
	
}
