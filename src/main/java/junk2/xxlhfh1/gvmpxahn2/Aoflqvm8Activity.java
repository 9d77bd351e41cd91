/*
 * Calls updateLevel with literal numbers, then sets the layout; both static helpers have empty
 * bodies, so neither call changes state or output.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoflqvm8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		updateLevel(0.1672923f, 356727328);
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_aoflqvm8);
	}

	public static void logEvent(double value, int key, String name) {

	}

	public static void updateLevel(float x, int y) {

	}

}
