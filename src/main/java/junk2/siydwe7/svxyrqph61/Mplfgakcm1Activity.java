/*
 * Inflates its layout on creation, then calls fetchToken and discards the result. Neither static
 * helper reads its arguments; each returns one literal.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mplfgakcm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_mplfgakcm1);

		fetchToken(4745345417111951539l, 3094552881999760745l, "tqjtty");
	}

	public static long fetchToken(long seed, long offset, String tag) {
		return 5174608911073278147l;
	}

	/**
	 * Not called from onCreate; returns the same float for any salt, name, id or scale.
	 */
	public static float calculateFactor(String salt, String name, String id, float scale) {
		return 0.55751145f;
	}

}
