/*
 * An Activity whose onCreate only sets its layout and calls none of the static helpers. describe,
 * buildLabel and getTag return fixed strings, computeDelta a fixed double, and resetState has an
 * empty body.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
	public static String describe(boolean a, float b) {
		return "gbfg";
	}

	public static String buildLabel(int a, double b, int c) {
		return "vghtdxhcb";
	}

	public static String getTag() {
		return "rfr";
	}

	public static double computeDelta(long a) {
		return 0.006190086900234482;
	}

	public static void resetState(float a, long b, double c, float d) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_hpcnfv3_amechdbqryswxf39_activity_khqnb1);
	}
}
