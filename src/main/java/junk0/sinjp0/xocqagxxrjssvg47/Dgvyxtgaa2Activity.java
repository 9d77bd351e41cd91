/*
 * Calls a static helper and then inflates one layout on creation; both helpers return constants
 * and keep no state.
 */
package junk0.sinjp0.xocqagxxrjssvg47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgvyxtgaa2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before the layout is set, but getFactor only returns a constant, so its
		// position here changes nothing.
		getFactor(830659459, 5153824893381132585L);
		setContentView(R.layout.junk0_sinjp0_xocqagxxrjssvg47_activity_dgvyxtgaa2);
	}
	
	public static double getScale() {
		return 0.9250389090424231;
	}

	public static float getFactor(int count, long value) {
		return 0.4973178f;
	}
}
