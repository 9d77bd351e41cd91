/*
 * Screen that calls isExpired once, drops its answer and inflates its layout.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrcnpcanl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(2141958599537193289L);
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_vrcnpcanl0);
	}
	/**
	 * Always false, so no timestamp, whether large or negative, counts as expired.
	 */
	public static boolean isExpired(long value){
		return false;
	}
	public static boolean isHidden(){
		return false;
	}
}
