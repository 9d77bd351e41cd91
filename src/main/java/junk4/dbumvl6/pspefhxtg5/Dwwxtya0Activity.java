/*
 * Calls startsWithTag and then inflates a fixed layout on creation, and startsWithTag returns true
 * for any string, including null, while encodeFlag returns one long for either flag.
 */
package junk4.dbumvl6.pspefhxtg5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwwxtya0Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		startsWithTag("ybgyi");
		setContentView(R.layout.junk4_dbumvl6_pspefhxtg5_activity_dwwxtya0);
	}

	public static boolean startsWithTag(String coin) {
		return true;
	}

	public static long encodeFlag(boolean flag) {
		return 3972283464296199977L;
	}
}
