/*
 * Screen that calls getCursor before inflating its layout; getCursor and computeDelta each return
 * one literal.
 */
package junk6.ujjrsp4.bfuwfqgbx21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Poeqpmo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCursor("otynuxp", 0.485272F);
		setContentView(R.layout.junk6_ujjrsp4_bfuwfqgbx21_activity_poeqpmo4);
	}
	public static float computeDelta(long value, double factor, String text, boolean flag){
		return 0.80786127F;
	}
	/**
	 * The string and the float are not read, and the result is always 3621562361755689344L.
	 */
	public static long getCursor(String text, float value){
		return 3621562361755689344L;
	}
}
