/*
 * Calls sampleLevel with literal flags and doubles, discards the float and sets the layout. Every
 * static helper returns a literal without reading its arguments.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kilkukbs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sampleLevel(false, false, 0.8356766866233523, 0.5775039645460102);
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_kilkukbs2);
	}

	public static float sampleLevel(boolean flag, boolean offset, double limit, double height) {
		return 0.52494985f;
	}

	public static String getLabel() {
		return "mkvc";
	}

	/**
	 * Returns true for any combination of w and the three booleans.
	 */
	public static boolean isReady(boolean data, int w, boolean span, boolean location) {
		return true;
	}

}
