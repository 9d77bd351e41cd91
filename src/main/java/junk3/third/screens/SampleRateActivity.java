/*
 * An Activity that calls sampleRate with fixed arguments before inflating its layout; sampleRate
 * and getToken return fixed literals, sampleRate ignoring all four of its inputs.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleRateActivity extends Activity {
	public static float sampleRate(boolean a, boolean b, float c, double d) {
		return 0.08265662f;
	}

	public static long getToken() {
		return -6133338972598480732L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(false, true, 0.66779137f, 0.5675849476685625);
		setContentView(R.layout.junk3_hpcnfv3_amechdbqryswxf39_activity_vlmae3);
	}
}
