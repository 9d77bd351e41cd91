/*
 * Calls isWithin before inflating a fixed layout on creation, and every static helper returns a
 * constant without reading its parameters.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruclawlm3Activity extends Activity {

	public static boolean isWithin(double value, int bound, float output) {
		return true;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		isWithin(0.9587311297523846, 623147180, 0.7993325F);
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_ruclawlm3);
	}

	public static float readThreshold() {
		return 0.9599218F;
	}

	public static double scoreText(String text, int weight) {
		return 0.2940241550699564;
	}

	/**
	 * The span is the same negative long for any start and end, even when end comes before start.
	 */
	public static long measureSpan(double start, double end, String param) {
		return -8566153273340938228L;
	}
}
