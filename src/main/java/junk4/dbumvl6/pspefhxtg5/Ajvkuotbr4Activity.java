/*
 * Calls computeHash and then inflates a fixed layout on creation, and computeHash returns one int
 * whatever its four arguments are, while isReady always returns false.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajvkuotbr4Activity extends Activity {

	public static int computeHash(int count, long n, long duration,
			float modifier) {
		return 981794535;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		computeHash(-1745330593, 1197329017044474743L, -8948149617051146222L,
				0.76952815F);
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_ajvkuotbr4);
	}

	public static boolean isReady() {
		return false;
	}
}
