/*
 * Shows one layout screen. onCreate calls computeRatio with literal arguments and discards the
 * float it returns. computeCode and computeRatio each return a constant whatever their inputs, and
 * a null key or mode does not throw because neither is read.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glsqnctjw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(3945979596632308384l, false, 0.017990903411339354d, "cbyrjaaxs");
		setContentView(R.layout.junk2_kno2_vcoca89_activity_glsqnctjw6);

	}

	public static int computeCode(String key) {
		return -1445260038;
	}

	public static float computeRatio(long count, boolean ready, double divisor, String mode) {
		return 0.7617523f;
	}
	
}
