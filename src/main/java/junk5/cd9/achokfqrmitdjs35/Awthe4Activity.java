/*
 * Shows one screen; onCreate inflates the layout, then calls scoreSpin and ignores its value.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awthe4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_awthe4);
		scoreSpin(0.78885674f, "igqltryeq", "uukkxpaoc");
	}
	/**
	 * Returns one fixed float for any float and strings, null included.
	 */
	public static float scoreSpin(float input1, String input2, String input3) {
		return 0.8804301f;
	}
}
