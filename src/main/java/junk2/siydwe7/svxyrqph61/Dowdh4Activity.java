/*
 * An activity that, on creation, calls a static helper, discards its result and then inflates its
 * layout, so only the layout affects what is shown.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dowdh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(true, 0.7285276759762028, 0.6200488881811402, 0.27253222f);
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_dowdh4);
	}

	/**
	 * Returns the same long on every call and reads none of its four arguments.
	 */
	public static long computeScore(boolean flag, double valA, double valB, float scale) {
		return -3057603576785511728l;
	}

}
