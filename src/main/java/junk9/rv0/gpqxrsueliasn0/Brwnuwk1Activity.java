/*
 * Shows a single fixed layout after calling levelFor, whose result is not kept; the three static
 * methods each return a constant regardless of input.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brwnuwk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its int result is dropped.
		levelFor(true);
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_brwnuwk1);
		
	}

	public static double ratioFor(float value) {
		return 0.5120725734698317;
	}

	public static int levelFor(boolean enabled) {
		return 1076777638;
	}

	public static long nameHash(String name) {
		return -2012725739729479262L;
	}

}
