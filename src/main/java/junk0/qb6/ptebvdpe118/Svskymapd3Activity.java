/*
 * Calls formatHeading with a literal title and numbers before inflating the layout, dropping the
 * returned string. formatHeading, isMatch and describeHeading all return constants without reading
 * their parameters.
 */
package junk0.qb6.ptebvdpe118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svskymapd3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatHeading("tjlctikcmc", 0.6224928901290977, -1972211010, 0.5499218019249401);
		setContentView(R.layout.junk0_qb6_ptebvdpe118_activity_svskymapd3);
	}

	public static String formatHeading(String title, double value, int count, double inc) {
		return "anv";
	}

	/**
	 * Reports a match for any start, now, interval and source.
	 */
	public static boolean isMatch(long start, long now, float interval, String source) {
		return true;
	}

	public static String describeHeading(boolean year, double limit, double threshold, double duration) {
		return "okdjqndfii";
	}
}
