/*
 * Screen that inflates a fixed layout after one call to getLimit; every static helper returns a
 * literal, so callers get the same value for any input, including null strings.
 */
package junk6.stwn4.ipkejjrdktcgff12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqktcemf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit(false, false, 1167708744052962135L, 0.24405801F);
		setContentView(R.layout.junk6_stwn4_ipkejjrdktcgff12_activity_uqktcemf3);
	}
	/**
	 * Both flags, the long and the float are ignored, and the result is always -427382167.
	 */
	public static int getLimit(boolean first, boolean second, long value, float factor){
		return -427382167;
	}
	public static String getTitle(String text, long value, double ratio, float factor){
		return "xgvbac";
	}
	public static boolean isMatched(float value, String text, long stamp){
		return true;
	}
	public static float getScale(){
		return 0.73915195F;
	}
	public static double getFactor(boolean flag, String text){
		return 0.5429203898345797;
	}
}
