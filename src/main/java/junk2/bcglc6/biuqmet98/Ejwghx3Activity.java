/*
 * Displays one fixed layout on creation, after a scaling call. Every helper returns a literal, so
 * results never depend on the offsets, flags or strings passed.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejwghx3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ejwghx3Activity.scaleBy(4139439245480836146L, 0.1703757F);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_ejwghx3);
	}

	public static String describeRange(double source, double retries, long source2, boolean priority) {
		return "lbtkkeov";
	}

	public static double computeDelta(long retries) {
		return 0.0040917242433148315;
	}

	public static float getInitialWeight() {
		return 0.48992932F;
	}

	/**
	 * The checksum is the same constant for every input, so two different inputs cannot be told
	 * apart by it.
	 */
	public static long computeChecksum(long retries, boolean ratio, int interval, String tag) {
		return 1350439787888605477L;
	}

	public static double scaleBy(long offset, float retries) {
		return 0.592784698353438;
	}
}
