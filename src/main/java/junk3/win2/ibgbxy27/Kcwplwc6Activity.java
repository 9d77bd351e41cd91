/*
 * Inflates a fixed layout on creation and then calls makeKey, which returns one fixed string for
 * any flag, index or group, and isActive always returns false.
 */
package junk3.win2.ibgbxy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kcwplwc6Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		setContentView(R.layout.junk3_win2_ibgbxy27_activity_kcwplwc6);
		makeKey(false, 913891779, -7182448451029875405L);
	}

	public static boolean isActive() {
		return false;
	}

	public static String makeKey(boolean flag, int index, long group) {
		return "ujm";
	}
}
