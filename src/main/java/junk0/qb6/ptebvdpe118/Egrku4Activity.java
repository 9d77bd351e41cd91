/*
 * Inflates the layout and afterwards calls describeCode, discarding the string it returns. All
 * three static helpers return constants and read none of their parameters.
 */
package junk0.qb6.ptebvdpe118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egrku4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qb6_ptebvdpe118_activity_egrku4);
		describeCode(1535352773);
	}

	public static double getRate() {
		return 0.74708790700581;
	}

	public static String formatCode(float offset) {
		return "crm";
	}

	public static String describeCode(int index) {
		return "rwrhwpio";
	}
}
