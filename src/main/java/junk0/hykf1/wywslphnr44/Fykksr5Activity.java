/*
 * Inflates a fixed layout when the activity is created. Its static helpers are not called from
 * onCreate, and they ignore their arguments, either returning constants or doing nothing.
 */
package junk0.hykf1.wywslphnr44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fykksr5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hykf1_wywslphnr44_activity_fykksr5);
	}

	public static long getSeed() {
		return 1971198541569682264L;
	}

	public static long computeOffset(boolean input, double factor, long base, float alpha) {
		return -6304610957855195200L;
	}

	public static double scaleFactor(long items, float factor) {
		return 0.3799128637822349;
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyConfig(int base, String label, int factor) {
	}
}
