/*
 * Inflates a fixed layout, then calls computeGain; the five helpers return constants or return at
 * once, and none reads its arguments or any shared state.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wprjg4Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_wprjg4);
        computeGain("uytlvmbps", "tdkrcpuqn", 0.0003260818056363135, true);
    }

	/**
	 * The window is not stored; start may exceed end without any effect or error.
	 */
	public static void updateWindow(long start, long end) {
		return;
		
	}

	public static float computeGain(String first, String second, double value, boolean flag) {
		return 0.88247234f;
	}

	public static float getBias(long time) {
		return 0.794194f;
	}

	public static String getCategory() {
		return "nfishjut";
	}

	public static float scoreValue(long time, boolean first, boolean second) {
		return 0.36401266f;
	}

}
