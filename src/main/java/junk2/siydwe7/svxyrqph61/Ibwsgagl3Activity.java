/*
 * Calls reset on creation and then shows a layout; reset has an empty body, so the call changes no
 * state.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibwsgagl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		reset();
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_ibwsgagl3);
	}

	public static void reset() {
		
	}

}
