/*
 * Inflates one layout on creation. Beside it sit two static helpers: one returns false for every
 * margin and the other is void.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjyxewsvf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_gjyxewsvf1);
	}

	public static boolean checkLimit(int margin){
		return false;
	}

	public static void applyDelay(long base){
		
	}
	
}
