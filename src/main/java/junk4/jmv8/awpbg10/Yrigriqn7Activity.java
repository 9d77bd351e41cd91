/*
 * Calls a void static helper with a float literal, then inflates one layout. Three more helpers
 * return fixed numbers whatever their arguments.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrigriqn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyZoom(0.42527223F);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_yrigriqn7);
	}

	public static double computeBias(){
		return 0.035885992522716514;
	}

	public static void applyZoom(float offset){
		
	}

	public static int computeMode(boolean scale, boolean height){
		return 546689948;
	}

	/**
	 * Returns the same int for every input, including NaN doubles.
	 */
	public static int computeBucket(long scale, boolean rate, double ratio, double score){
		return 1535750433;
	}
	
}
