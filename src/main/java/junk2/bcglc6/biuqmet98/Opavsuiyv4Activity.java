/*
 * Displays one fixed layout on creation, after a distance computation. The helpers each return one
 * literal, unaffected by their arguments.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opavsuiyv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The distance is the same double for any source, string or interval, so this call's
		// literals could change without effect.
		Opavsuiyv4Activity.computeDistance(0.6032125F, "nqnguvifqo", 1954051361);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_opavsuiyv4);
	}

	public static double computeDistance(float source, String height, int interval) {
		return 0.5524132240490843;
	}

	public static float computeMargin(double interval, String retries, long timeout) {
		return 0.66636807F;
	}

	public static String describeKind(int level) {
		return "edern";
	}
}
