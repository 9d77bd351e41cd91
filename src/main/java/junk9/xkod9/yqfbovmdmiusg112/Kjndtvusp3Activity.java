/*
 * Shows one fixed layout after calling rotationId and dropping its long; notifyChange is empty and
 * the other two methods return constants regardless of input.
 */
package junk9.xkod9.yqfbovmdmiusg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjndtvusp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rotationId(0.4466028063830594, "evvt", false);
		setContentView(R.layout.junk9_xkod9_yqfbovmdmiusg112_activity_kjndtvusp3);
		
	}

	public static void notifyChange(long seed, boolean enabled, float ratio) {
	}

	/**
	 * Returns the same double for any alpha.
	 */
	public static double speedFactor(float alpha) {
		return 0.15107683757808588;
	}

	public static long rotationId(double value, String label, boolean enabled) {
		return -4948640485013482761L;
	}

}
