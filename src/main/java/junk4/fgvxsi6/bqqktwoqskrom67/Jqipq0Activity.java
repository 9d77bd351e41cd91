/*
 * An activity that inflates one layout on creation and offers static helpers that each return a
 * fixed constant and keep no shared state.
 */
package junk4.fgvxsi6.bqqktwoqskrom67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqipq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_fgvxsi6_bqqktwoqskrom67_activity_jqipq0);
		loadRatio();
	}

	public static int computeCode(){
		return 1467734332;
	}

	public static double loadRatio(){
		return 0.2903686322682001;
	}

	/**
	 * Neither argument changes the result, so every ratio and level gives the same double.
	 */
	public static double measureOffset(double ratio, float level){
		return 0.20155935517104806;
	}
	
}
