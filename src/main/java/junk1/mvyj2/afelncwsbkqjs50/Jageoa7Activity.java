/*
 * Inflates a fixed layout, then calls measureDelta, whose result depends on none of its four
 * arguments.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jageoa7Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_jageoa7);
        measureDelta(0.78076094f, false, "rhoelm", 1010582004);
    }

	/**
	 * Returns the same double for any input, including a null text.
	 */
	public static double measureDelta(float value, boolean flag, String text, int count) {
		return 0.8181905195254756;
	}

}
