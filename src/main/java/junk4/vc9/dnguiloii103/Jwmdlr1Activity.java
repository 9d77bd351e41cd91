/*
 * Shows one screen whose onCreate calls estimateFactor, ignores its fixed result, and then
 * inflates the layout.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwmdlr1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateFactor(403962620);
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_jwmdlr1);
	}
	public static double estimateFactor(int input1) {
		return 0.871022591972745900;
	}
	/**
	 * Returns the same negative long whatever double and string it gets, including a null string.
	 */
	public static long derivePin(double input1, String input2) {
		return -5884396049312762792L;
	}
}
