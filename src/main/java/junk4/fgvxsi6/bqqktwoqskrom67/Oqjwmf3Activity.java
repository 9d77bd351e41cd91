/*
 * Calls a static helper that returns one fixed int for any arguments, then inflates a single
 * layout on creation.
 */
package junk4.fgvxsi6.bqqktwoqskrom67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqjwmf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call touches no state, so it can sit before or after setContentView.
		resolveCode(291993121, 7233614712082944188L, -2125607084);
		setContentView(R.layout.junk4_fgvxsi6_bqqktwoqskrom67_activity_oqjwmf3);
	}

	public static int resolveCode(int level, long ratio, int depth){
		return -1876263751;
	}
	
}
