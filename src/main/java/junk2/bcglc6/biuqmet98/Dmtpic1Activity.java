/*
 * Displays one fixed layout and only then computes a rate, whose constant result is dropped. The
 * helpers share no state.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmtpic1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_dmtpic1);
		Dmtpic1Activity.computeRate();
	}

	/**
	 * The body is empty, so no state is updated, whatever arguments are passed.
	 */
	public static void updateState(int retries, boolean weight, float threshold) {

	}

	public static String getSource() {
		return "yqki";
	}

	public static double computeRate() {
		return 0.5831405996729941;
	}
}
