/*
 * Displays one fixed layout on creation. Its five static helpers each return a constant or do
 * nothing, and only getPriority is called, with its int ignored.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjrbhvdh6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cjrbhvdh6Activity.getPriority(0.13952357F);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_cjrbhvdh6);
	}

	public static String formatLabel(float priority, int timeout) {
		return "lexg";
	}

	public static int getPriority(float priority) {
		return -1117340203;
	}

	public static double computeScale(double priority, long weight) {
		return 0.779608495992981;
	}

	/**
	 * The body is empty, so no handle is released and repeated calls have no effect either.
	 */
	public static void releaseHandle(long timeout) {

	}

	public static String describeState(double timeout, float interval, boolean weight) {
		return "trgpilrawy";
	}
}
