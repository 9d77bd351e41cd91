/*
 * Inflates its layout first and only then calls estimateValue, dropping the result. All three
 * boolean helpers return true, and every helper ignores its parameters.
 */
package junk0.hykf1.wywslphnr44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxykfvox0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hykf1_wywslphnr44_activity_pxykfvox0);
		// Runs after setContentView, and its result is discarded.
		estimateValue(-667559488, 0.3485698019325516, 0.06449318F, 0.10566855475658798);
	}

	public static double estimateValue(int dimension, double value, float factor, double radius) {
		return 0.018833701901907807;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static boolean isReady(int value, double spacing, long length) {
		return true;
	}

	public static boolean isVisible() {
		return true;
	}
}
