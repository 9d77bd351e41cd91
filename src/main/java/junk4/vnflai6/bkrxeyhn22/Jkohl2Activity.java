/*
 * Shows one screen; onCreate calls isAccepted with a fixed string and drops the answer before
 * inflating the layout.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkohl2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAccepted("ooi");
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_jkohl2);
	}
	/**
	 * Accepts any string, null too.
	 */
	public static boolean isAccepted(String input1) {
		return true;
	}
}
