/*
 * Presents one layout. onCreate calls computeLevel and drops its int, then sets the content view.
 * The other helpers also return literals, or nothing in the case of applyOffset, and none reads
 * its arguments or touches shared state.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnwvx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel();
		setContentView(R.layout.junk2_kno2_vcoca89_activity_mnwvx2);

	}

	public static int computeLevel() {
		return 1532239012;
	}

	public static String buildLabel(double threshold, double weight, boolean alpha, int level) {
		return "muocyajb";
	}

	public static long computeStamp(boolean alpha, String name, double weight, String unit) {
		return 3320585699319107200l;
	}

	/**
	 * Returns at once without using offset or threshold.
	 */
	public static void applyOffset(double offset, double threshold) {
		return;
	}
	
}
