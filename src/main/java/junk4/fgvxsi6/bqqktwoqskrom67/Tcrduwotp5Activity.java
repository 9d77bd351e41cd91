/*
 * Inflates one layout on creation after calling a parameterless static helper that returns a fixed
 * double.
 */
package junk4.fgvxsi6.bqqktwoqskrom67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcrduwotp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the superclass onCreate call, so it stays first.
		super.onCreate(savedInstanceState);
		computeBase();
		setContentView(R.layout.junk4_fgvxsi6_bqqktwoqskrom67_activity_tcrduwotp5);
	}

	public static double computeBase(){
		return 0.6218938111822726;
	}
	
}
