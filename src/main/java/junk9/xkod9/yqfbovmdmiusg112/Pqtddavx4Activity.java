/*
 * Shows one fixed layout after calling blendFactor and dropping its float; the five static methods
 * each return a constant and read none of their arguments.
 */
package junk9.xkod9.yqfbovmdmiusg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqtddavx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendFactor(0.5736830021007491, 7498280082152714946L, 0.74355745F);
		setContentView(R.layout.junk9_xkod9_yqfbovmdmiusg112_activity_pqtddavx4);
		
	}

	/**
	 * name and value do not change the key.
	 */
	public static String buildKey(String name, double value) {
		return "mla";
	}

	/**
	 * Returns false for any text, empty or null included.
	 */
	public static boolean isEmptyText(String text) {
		return false;
	}

	public static float blendFactor(double value, long seed, float alpha) {
		return 0.94573F;
	}

	public static String buildTag(long seed, int count, boolean enabled, float ratio) {
		return "vqokp";
	}

	public static float weightRatio() {
		return 0.81051093F;
	}

}
