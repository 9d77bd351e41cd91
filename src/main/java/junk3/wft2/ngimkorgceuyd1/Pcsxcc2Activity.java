/*
 * Calls calcRatio and then inflates a fixed layout on creation, and each of the five static
 * helpers returns a constant without reading its arguments.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcsxcc2Activity extends Activity {

	public static long readOffset() {
		return -6945269990744656799L;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		calcRatio(false, 0.3958574525874773, 0.37728655F);
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_pcsxcc2);
	}

	public static int measureWidth(double a, boolean signal) {
		return 78160753;
	}

	public static float calcRatio(boolean arg1, double ratio, float weight) {
		return 0.7799528F;
	}

	public static boolean checkReady() {
		return false;
	}

	/**
	 * The input is ignored, so adjustIndex(0) and adjustIndex(-1) give the same value.
	 */
	public static int adjustIndex(int input) {
		return 1992436190;
	}

}
