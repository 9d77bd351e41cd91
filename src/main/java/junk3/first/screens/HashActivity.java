/*
 * An Activity that, on creation, calls computeHash with fixed arguments and then shows its layout.
 * Each static helper here ignores its parameters and returns one fixed literal, so repeated calls
 * always give the same value.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {
	public static double measureSpan(float a, float b, boolean c, int d) {
		return 0.63851584653649;
	}

	public static int computeIndex(double a, String s, String t) {
		return -1488919934;
	}

	public static long computeHash(String s, long a, float b) {
		return -7038889494274000586L;
	}

	public static boolean isAllowed(String s, long a) {
		return true;
	}

	public static float readLevel(String s, long a) {
		return 0.769446f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash("egcqbgpye", -2856229173388371374L, 0.366992f);
		setContentView(R.layout.junk3_exi7_epwjv72_activity_turvnwc1);
	}
}
