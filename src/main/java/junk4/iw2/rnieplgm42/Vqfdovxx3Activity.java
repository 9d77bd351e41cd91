/*
 * Calls a parameterless static helper that returns a fixed long, then inflates one layout. The
 * remaining helpers also return constants whatever their inputs.
 */
package junk4.iw2.rnieplgm42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqfdovxx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout();
		setContentView(R.layout.junk4_iw2_rnieplgm42_activity_vqfdovxx3);
	}

	public static long computeTimeout(){
		return 3616568302803185227L;
	}

	public static long computeOffset(double level){
		return -3572074454778087370L;
	}

	/**
	 * Returns one negative int for any arguments, null strings included.
	 */
	public static int computeHash(long depth, boolean ratio, String weight, long limit){
		return -159034291;
	}

	public static int countItems(){
		return 132679161;
	}

	public static float computeRatioValue(boolean offset, long delta, long base){
		return 0.6308656F;
	}
	
}
