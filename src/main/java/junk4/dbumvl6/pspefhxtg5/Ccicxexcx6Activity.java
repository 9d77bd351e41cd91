/*
 * Inflates a fixed layout on creation and then calls applyOffset, whose body is empty, and
 * measureOffset returns one constant double for any start and end.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccicxexcx6Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_ccicxexcx6);
		applyOffset(-7650448673220795106L, 0.6496964F, -2098144541);
	}

	public static void applyOffset(long stamp, float offset,
			int size) {
	}

	public static double measureOffset(float start, float end) {
		return 0.7653742310754663;
	}
}
