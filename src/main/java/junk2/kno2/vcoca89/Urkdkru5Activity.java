/*
 * Inflates one layout after calling computeOffset with literal values and discarding its float.
 * The five static helpers share no state and read none of their parameters. isActive always
 * returns false, buildTag always returns the same string, and the rest return fixed numbers.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urkdkru5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset("uic", "gwmtvx", false, 8632798507216372309l);
		setContentView(R.layout.junk2_kno2_vcoca89_activity_urkdkru5);

	}

	public static float computeGain(String prefix, double seed) {
		return 0.61176723f;
	}

	public static boolean isActive(double offset, boolean enabled, int count) {
		return false;
	}

	public static String buildTag(long seed) {
		return "xoure";
	}

	public static long computeSpan(long seed, float score, String reason, int count) {
		return -3346112672335916304l;
	}

	/**
	 * Gives the same float whether active is true or false, for any key and for null label or
	 * unit.
	 */
	public static float computeOffset(String label, String unit, boolean active, long key) {
		return 0.10206044f;
	}
	
}
