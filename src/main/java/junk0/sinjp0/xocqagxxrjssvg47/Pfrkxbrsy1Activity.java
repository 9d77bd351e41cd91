/*
 * Evaluates isEnabled and then inflates a layout on creation; isEnabled returns false for any
 * combination of arguments.
 */
package junk0.sinjp0.xocqagxxrjssvg47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfrkxbrsy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments have no effect, since isEnabled ignores them and touches no state.
		isEnabled(false, 0.33910823f, 658502257);
		setContentView(R.layout.junk0_sinjp0_xocqagxxrjssvg47_activity_pfrkxbrsy1);
	}

	public static boolean isEnabled(boolean flag, float ratio, int count) {
		return false;
	}

}
