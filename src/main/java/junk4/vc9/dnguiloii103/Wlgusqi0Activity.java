/*
 * Shows one screen; onCreate calls buildTitle with fixed arguments, discards the string, then
 * inflates the layout.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlgusqi0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(0.16342878150939941f, 0.07625060528516769f, "ikwhyd");
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_wlgusqi0);
	}
	/**
	 * Returns one fixed string; the floats and text passed in play no part in it.
	 */
	public static String buildTitle(float input1, float input2, String input3){
		return "bmjyuwsxsk";
	}
}
