/*
 * Calls weighFactor before inflating a fixed layout on creation, and weighFactor returns one
 * constant float whatever weight, stamp, label or flag it is given.
 */
package junk3.win2.ibgbxy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hojfc3Activity extends Activity {

	public static float weighFactor(double weight, long stamp,
			String label, boolean flag) {
		return 0.17259401F;
	}

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		weighFactor(0.8928593004887134, -3815143367245670172L, "rrq", false);
		setContentView(R.layout.junk3_win2_ibgbxy27_activity_hojfc3);
	}
}
