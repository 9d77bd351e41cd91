/*
 * Inflates a fixed layout on creation and does nothing more; getSessionLength returns a constant
 * and is not called here.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cskdwrxk0Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_cskdwrxk0);
    }

	public static long getSessionLength() {
		return 1492349888442513198L;
	}

}
