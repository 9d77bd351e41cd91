/*
 * Inflates one layout on creation after calling one of five static helpers. Each helper returns a
 * fixed value whatever its arguments, and none of them uses fields or shared state.
 */
package junk4.fgvxsi6.bqqktwoqskrom67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orqarnwbp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(0.7753795F, true);
		setContentView(R.layout.junk4_fgvxsi6_bqqktwoqskrom67_activity_orqarnwbp1);
	}

	/**
	 * Yields the same literal string for every pair of float and boolean arguments.
	 */
	public static String buildTag(float level, boolean ratio){
		return "vfhmxd";
	}

	public static double computeWeight(int bias){
		return 0.9157836955846933;
	}

	public static float computeScore(long level, long limit, String ratio){
		return 0.7887352F;
	}

	public static long computeStamp(String seed, double depth, long scale){
		return -5573395992357457858L;
	}

	public static String buildLabel(String level, String base){
		return "vufoud";
	}
	
}
