/*
 * An Activity that sets its layout first and then calls computeRatio with fixed arguments. Each of
 * the three helpers returns a fixed literal; checkLimit always returns false whatever int it
 * receives.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
	public static float computeRatio(boolean b, long a) {
		return 0.5645943f;
	}

	public static String buildKey(long a, long b, double c, double d) {
		return "nepy";
	}

	public static boolean checkLimit(int a) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gwl4_kcnsbfesednyv57_activity_xxqvlam1);
		computeRatio(false, -6294272392380454092L);
	}
}
