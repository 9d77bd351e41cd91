/*
 * Calls getRatio with a literal, then inflates a fixed layout; refresh returns without doing
 * anything.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahngvdti3Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(-1473300496);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_ahngvdti3);
    }

	/**
	 * The int argument is ignored; the ratio is a constant.
	 */
	public static float getRatio(int value) {
		return 0.5071789f;
	}

	public static void refresh() {
		return;
		
	}

}
