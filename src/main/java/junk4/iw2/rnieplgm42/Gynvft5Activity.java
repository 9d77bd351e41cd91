/*
 * Inflates one layout on creation, then calls a void static helper with literal arguments. A
 * second helper returns a fixed float for any input.
 */
package junk4.iw2.rnieplgm42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gynvft5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_iw2_rnieplgm42_activity_gynvft5);
		// Runs after setContentView, but it reads and changes no state, so the order does not
		// matter.
		applyOptions("ayeivjbr", true, -5629911246955860515L);
	}

	public static void applyOptions(String content, boolean score, long scale){
		
	}

	public static float computeRange(String offset, String scale, float weight, boolean bias){
		return 0.47974038F;
	}
	
}
