/*
 * Screen that calls computePrice before inflating its layout; computePrice and getTag both return
 * constants.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xssfcaox7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computePrice(939628505, 2661975636896973625L);
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_xssfcaox7);
	}
	/**
	 * The count and the long are not read, so 939628505 or any other count gives
	 * 0.9617021243929684.
	 */
	public static double computePrice(int count, long value){
		return 0.9617021243929684;
	}
	public static long getTag(String first, String second, String third){
		return -8245918736558698128L;
	}
}
