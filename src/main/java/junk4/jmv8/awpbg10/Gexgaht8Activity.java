/*
 * Calls a void static helper with four literal arguments, then inflates one layout for the
 * activity.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gexgaht8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyUpdate("xgd", 533245440, -1536687621, 0.16316731513862937);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_gexgaht8);
	}

	/**
	 * Has no statements, so any arguments, including a null bias, produce no effect.
	 */
	public static void applyUpdate(String bias, int range, int count, double level){
		
	}
	
}
