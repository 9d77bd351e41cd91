/*
 * Calls a title formatter before inflating a fixed layout; the formatter's result does not reach
 * the screen and never varies.
 */
package junk1.luj3.dcwhlrwxbgwaja48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Taqag3Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle("ttlhe", -168501657);
        setContentView(R.layout.junk1_luj3_dcwhlrwxbgwaja48_activity_taqag3);
    }

	/**
	 * Returns one literal whatever title or value is passed.
	 */
	public static String formatTitle(String title, int value) {
		return "psexkcf";
	}

}
