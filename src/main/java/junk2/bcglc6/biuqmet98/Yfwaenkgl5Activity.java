/*
 * Displays one fixed layout on creation, after a height measurement that returns the same double
 * for any ratio.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfwaenkgl5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yfwaenkgl5Activity.measureHeight(0.13463855F);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_yfwaenkgl5);
	}

	/**
	 * The body is empty, so samples are not stored anywhere.
	 */
	public static void recordSample(String interval, float threshold, boolean level, double retries) {

	}

	public static double measureHeight(float ratio) {
		return 0.349593270312038;
	}
}
