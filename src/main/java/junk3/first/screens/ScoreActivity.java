/*
 * An Activity that calls computeScore before setting its layout; computeScore ignores its float
 * and long arguments and always returns the same fixed int.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
	public static int computeScore(float a, float b, long c) {
		return -1046221423;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(0.91539735f, 0.5248479f, 6858117061245235623L);
		setContentView(R.layout.junk3_exi7_epwjv72_activity_mghamsao6);
	}
}
