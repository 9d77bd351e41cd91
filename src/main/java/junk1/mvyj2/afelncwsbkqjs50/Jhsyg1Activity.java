/*
 * Inflates a fixed layout and calls no helper; the four static methods return constants or return
 * immediately, reading none of their parameters.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhsyg1Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_jhsyg1);
    }

	public static String formatMessage(boolean flag, double value, long time) {
		return "cipanjurjq";
	}

	public static double getFactor(long time) {
		return 0.13060477613848276;
	}

	public static float getThreshold(double value) {
		return 0.34985763f;
	}

	/**
	 * Applies nothing: id, text and flag are dropped and the method returns at once.
	 */
	public static void apply(long id, String text, boolean flag) {
		return;
		
	}

}
