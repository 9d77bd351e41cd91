/*
 * Inflates one layout after calling computeSpeed and discarding its return. Neither static helper
 * reads its parameters, and each returns a fixed literal.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdkganpy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Changes no state, so the screen shown afterwards depends only on the layout.
		computeSpeed(-1035281509, -9096080292800013127l);
		setContentView(R.layout.junk2_kno2_vcoca89_activity_gdkganpy0);

	}

	public static double computeWeight(boolean flag, boolean ready) {
		return 0.37908188328367776d;
	}

	public static float computeSpeed(int size, long nonce) {
		return 0.7795144f;
	}
	
}
