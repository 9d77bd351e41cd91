/*
 * Calls measureWeight with two literal doubles and discards the result before inflating its
 * layout. measureWeight ignores both inputs and returns a constant float.
 */
package junk0.hykf1.wywslphnr44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nstocqa2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(0.10764338519115157, 0.19169426495597186);
		setContentView(R.layout.junk0_hykf1_wywslphnr44_activity_nstocqa2);
	}

	public static float measureWeight(double value, double alpha) {
		return 0.3712352F;
	}
}
