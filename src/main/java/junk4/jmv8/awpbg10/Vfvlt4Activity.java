/*
 * Calls a static helper that maps any long to one fixed float, then inflates one layout. Two more
 * helpers return a constant or do nothing.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfvlt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFraction(3916516864604423869L);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_vfvlt4);
	}

	public static float computeFraction(long delta){
		return 0.1313129F;
	}

	/**
	 * A null metric causes no failure, because the result is fixed.
	 */
	public static int computeWeightIndex(String metric, double limit, long bias, double offset){
		return -1616377732;
	}

	public static void applyTag(String begin, boolean offset, float score, String size){
		
	}
	
}
