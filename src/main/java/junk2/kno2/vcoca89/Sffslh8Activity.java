/*
 * onCreate calls computeBase, ignores the long it returns, and inflates the layout. Each static
 * helper returns the same literal on every call, so no result depends on count, ratio, seed,
 * prefix or any other input.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sffslh8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBase();
		setContentView(R.layout.junk2_kno2_vcoca89_activity_sffslh8);

	}

	public static long computeOrigin(int count, float ratio, int depth, double limit) {
		return 1408330824957020640l;
	}

	public static long computeBase() {
		return -8064163827971951554l;
	}

	public static String buildName(float size, float threshold, long noise) {
		return "viwtpc";
	}

	/**
	 * A null prefix is accepted, since it is never dereferenced.
	 */
	public static int computeIndex(double seed, double limit, String prefix) {
		return 124445032;
	}
	
}
