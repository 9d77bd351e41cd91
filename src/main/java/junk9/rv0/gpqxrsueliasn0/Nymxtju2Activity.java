/*
 * Shows one fixed layout after calling defaultScale, whose result is dropped; both static methods
 * return constants without reading any argument.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nymxtju2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultScale();
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_nymxtju2);
		
	}

	public static double defaultScale() {
		return 0.15463385008855313;
	}

	/**
	 * None of value, delta or enabled is read.
	 */
	public static float offsetFactor(float value, double delta, boolean enabled) {
		return 0.01732999F;
	}

}
