/*
 * Calls estimateRate before inflating a fixed layout; the five helpers return constant ints,
 * doubles or strings, or nothing, and share no fields, so the order in which they are called makes
 * no difference.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jprccj8Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(0.17228633f, -823690805, 0.05312415840460005, 164148786);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_jprccj8);
    }

	/**
	 * Records nothing: index and time are ignored and no field exists to hold them.
	 */
	public static void noteChange(int index, long time) {
		return;
		
	}

	public static int pickIndex(float value, double weight, boolean flag) {
		return -1099915645;
	}

	public static double estimateRate(float value, int count, double weight, int index) {
		return 0.610874996819969;
	}

	public static int mixValue(float value, double weight, long time) {
		return -1514030058;
	}

	public static String describeState() {
		return "wlvoxstkc";
	}

}
