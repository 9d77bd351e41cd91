/*
 * Calls toIndex before inflating a fixed layout on creation, and each static helper returns a
 * constant, so toIndex gives the same negative index for any inputs.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cybrdeu7Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		toIndex(8650483158093866363L, 1376211517);
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_cybrdeu7);
	}

	public static float baseScore() {
		return 0.6713425F;
	}

	public static int toIndex(long num1, int size) {
		return -1131611573;
	}

	public static String joinLabel(String name,
			String target, float weight) {
		return "gluovsar";
	}
}
