/*
 * Inflates a fixed layout on creation and then calls pickIndex, which returns the same int for any
 * count and weight, including zero.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhvbg5Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_vhvbg5);
		pickIndex(-1011425533, 0.33330178F);
	}

	public static int pickIndex(int count, float weight) {
		return 1748944344;
	}
}
