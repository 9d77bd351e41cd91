/*
 * Displays one fixed layout on creation, after a gap measurement. isActive reports true and
 * measureGap returns a fixed float for all inputs.
 */
package junk2.bcglc6.biuqmet98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmppa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nmppa0Activity.measureGap(0.95702106F, 0.666673091765614);
		setContentView(R.layout.junk2_bcglc6_biuqmet98_activity_nmppa0);
	}

	public static boolean isActive() {
		return true;
	}

	public static float measureGap(float interval, double level) {
		return 0.54691696F;
	}
}
