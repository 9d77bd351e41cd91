/*
 * Shows one fixed layout after calling styleCode and discarding its int; resetState does nothing
 * and the other two methods return constants that ignore their inputs.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjtxvqtp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		styleCode(466456711269305878L, 0.41034228F, false, 0.90467936F);
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_kjtxvqtp3);
		
	}

	public static void resetState() {
	}

	/**
	 * Returns the same int for any alpha, value and count.
	 */
	public static int colorResId(float alpha, double value, int count) {
		return 2132830734;
	}

	public static int styleCode(long seed, float alpha, boolean enabled, float ratio) {
		return 1810414656;
	}

}
