/*
 * Displays a single layout. onCreate first calls computeScale and discards its constant result, so
 * the screen's content comes only from the layout resource.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ermtmmdwm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(0.20173645f);
		setContentView(R.layout.junk2_kno2_vcoca89_activity_ermtmmdwm3);

	}

	/**
	 * Returns the same float for any size, including zero or NaN.
	 */
	public static float computeScale(float size) {
		return 0.30135667f;
	}
	
}
