/*
 * Shows one fixed layout, then calls gainFactor and drops its constant result; applyGain has an
 * empty body.
 */
package junk9.waqwf8.tkgsdcaqgruqfe117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ordenp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_waqwf8_tkgsdcaqgruqfe117_activity_ordenp1);
		gainFactor();
		
	}

	/**
	 * None of alpha, count or label is read, and nothing is changed.
	 */
	public static void applyGain(float alpha, int count, String label) {
	}

	public static double gainFactor() {
		return 0.9602147205962633;
	}

}
