/*
 * Shows one fixed layout, then calls sampleRate and drops its result; the three static methods
 * each return a constant and ignore all parameters.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdfdsvokk7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_sdfdsvokk7);
		sampleRate(0.5264052F, 0.09811865482011928, -1039337412436988009L);
		
	}

	public static double sampleRate(float alpha, double value, long seed) {
		return 0.20685796981383786;
	}

	/**
	 * Any three strings, including null, give the same int, since none is dereferenced.
	 */
	public static int groupCode(boolean enabled, String first, String second, String third) {
		return 826934961;
	}

	public static String nameTag(boolean enabled, int first, int second) {
		return "nqrkie";
	}

}
