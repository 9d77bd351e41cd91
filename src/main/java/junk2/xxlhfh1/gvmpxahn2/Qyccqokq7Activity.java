/*
 * Calls getPrefix on creation and discards the string before setting the layout. Each of the five
 * static helpers returns a literal and ignores its parameters.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyccqokq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPrefix();
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_qyccqokq7);
	}

	public static float getWeight() {
		return 0.2292307f;
	}

	public static long parseCode(String name) {
		return 7458988195582372194l;
	}

	/**
	 * Mixes nothing; the result is the same long for every input.
	 */
	public static long mixSeed(long scale, int name, boolean count, long id) {
		return 8997585432224960740l;
	}

	public static String getPrefix() {
		return "mtjf";
	}

	public static long resolveOffset(long offset, String status) {
		return 992254904615047841l;
	}

}
