/*
 * Calls logPair, whose body is empty, and then inflates a fixed layout on creation, while the
 * other helpers return constants whatever they receive.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thwmrye8Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		logPair(0.5353498466417477, 282301975, 0.12276229126754568, -1758862520);
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_thwmrye8);
	}

	public static void logPair(double seed, int count,
			double scale, int offset) {
	}

	/**
	 * Returns true for every value, including negative values and zero.
	 */
	public static boolean isPositive(double value) {
		return true;
	}

	public static String formatTag(String category,
			float weight, long stamp) {
		return "bfvew";
	}
}
