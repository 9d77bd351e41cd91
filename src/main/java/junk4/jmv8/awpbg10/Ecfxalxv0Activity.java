/*
 * Calls a static matcher that reports false for every input, then inflates one layout. A second
 * helper returns a fixed double.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecfxalxv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkMatch("jsfjoj", 0.30629452791727285, 0.4115278F, -1349322061);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_ecfxalxv0);
	}

	/**
	 * No comparison takes place and content is never inspected, so null is accepted.
	 */
	public static boolean checkMatch(String content, double count, float bias, int ratio){
		return false;
	}

	public static double computeCost(double score, boolean level){
		return 0.3483605143856524;
	}
	
}
