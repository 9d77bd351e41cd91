/*
 * Calls a parameterless static helper that returns a fixed int, then inflates one layout. The
 * other two helpers also return fixed numbers.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jboktkyha5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSlots();
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_jboktkyha5);
	}

	/**
	 * Any doubles, including NaN or infinite values, give the same long.
	 */
	public static long computeSpan(double margin, double count){
		return 9212064259588077727L;
	}

	public static int countSlots(){
		return 1247683991;
	}

	public static float computeShift(){
		return 0.7804053F;
	}
	
}
