/*
 * An Activity that calls checkValue with fixed arguments before setting its layout. getLabel,
 * checkValue and computeId each ignore their parameters and return a fixed literal; checkValue
 * always yields false.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValueCheckActivity extends Activity {
	public static String getLabel(boolean a) {
		String s = "juxcdn";
		return s;
	}

	public static boolean checkValue(double a, int b, String s) {
		return false;
	}

	public static long computeId(boolean a, boolean b, String s, int i) {
		return -4742672835121571154L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkValue(0.3658723081230756, 1196465503, "jjdolox");
		setContentView(R.layout.junk3_exi7_epwjv72_activity_ggcacmj3);
	}
}
