/*
 * Shows one layout. computeMode is called first, and its fixed int, which does not vary with the
 * boolean argument, is thrown away.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynapgtbo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMode(true);
		setContentView(R.layout.junk2_kno2_vcoca89_activity_ynapgtbo1);

	}

	public static int computeMode(boolean threshold) {
		return 576669416;
	}
	
}
