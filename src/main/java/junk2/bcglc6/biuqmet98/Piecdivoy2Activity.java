/*
 * Displays one fixed layout on creation, after building a code string. The helpers return
 * constants regardless of the values passed in.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piecdivoy2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Piecdivoy2Activity.buildCode(-694712695, 1976543545);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_piecdivoy2);
	}

	/**
	 * Reports false for every input, so nothing is ever treated as expired; computeDiscount
	 * likewise returns one fixed double.
	 */
	public static boolean isExpired(long retries, String timeout, boolean threshold) {
		return false;
	}

	public static double computeDiscount(boolean weight, long interval) {
		return 0.9990502412678057;
	}

	public static String getCategory(float priority) {
		return "nnnmoyvmkj";
	}

	public static String buildCode(int interval, int retries) {
		return "tagia";
	}
}
