/*
 * An Activity that calls computeWeight with fixed arguments and then inflates its layout. isReady,
 * computeBucket, computeWeight and getSeed all return fixed literals and ignore their parameters;
 * isReady always returns false.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightingActivity extends Activity {
	public static boolean isReady(int a) {
		return false;
	}

	public static int computeBucket(int a, boolean b, int c, double d) {
		return 1131281024;
	}

	public static double computeWeight(long a, String s, double b) {
		return 0.7496727069228476;
	}

	public static long getSeed() {
		return -6468845510391780786L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(6881929113149272844L, "hbbiqbprog", 0.5473107611853492);
		setContentView(R.layout.junk3_gwl4_kcnsbfesednyv57_activity_unedia2);
	}
}
