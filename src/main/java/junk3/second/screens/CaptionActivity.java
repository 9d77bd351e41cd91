/*
 * An Activity that calls getCaption and then sets its layout. The five static helpers return fixed
 * literals and ignore every argument, so pickIndex and computeTotal give the same number for any
 * input.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity {
	public static long computeTotal(boolean a, double b) {
		return -4381037950979486055L;
	}

	public static double scaleValue(float a) {
		return 0.45039215982735226;
	}

	public static String getCaption() {
		return "dibxw";
	}

	public static double getFactor(long a) {
		return 0.5102064763198829;
	}

	public static int pickIndex(int a, long b, String s, int c) {
		return 1521697895;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCaption();
		setContentView(R.layout.junk3_gwl4_kcnsbfesednyv57_activity_fqjmbpwe3);
	}
}
