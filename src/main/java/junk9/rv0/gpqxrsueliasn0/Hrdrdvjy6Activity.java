/*
 * Shows one fixed layout after calling clampRange; the static methods either do nothing or return
 * a constant, ignoring all arguments.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrdrdvjy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampRange(0.5177402878805313, 0.11347261380227991);
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_hrdrdvjy6);
		
	}

	/**
	 * Empty body: nothing is clamped, stored or returned, so calls have no effect.
	 */
	public static void clampRange(double min, double max) {
	}

	public static String labelText(boolean enabled, float value, int count, float ratio) {
		return "ppktnys";
	}

	public static boolean isValidRange(float value) {
		return true;
	}

	public static float thresholdValue(int count, boolean enabled, long seed) {
		return 0.51240534F;
	}

}
