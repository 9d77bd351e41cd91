/*
 * Screen that calls getIndex with a string and a float, ignores the answer, then inflates its
 * layout.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkblsav2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex("dbra", 0.7928568F);
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_wkblsav2);
	}
	/**
	 * Returns 223701221 for any input.
	 */
	public static int getIndex(String text, float value){
		return 223701221;
	}
}
