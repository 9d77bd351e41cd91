/*
 * Inflates a fixed layout on creation. getScore is not called here and returns the same double for
 * any factor.
 */
package junk0.qb6.ptebvdpe118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eclpal5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qb6_ptebvdpe118_activity_eclpal5);
	}

	public static double getScore(float factor) {
		return 0.5266978581558891;
	}
}
