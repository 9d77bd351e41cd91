/*
 * Inflates a fixed layout on creation and calls nothing else; the four static helpers return
 * constants or return at once, ignoring their arguments.
 */
package junk1.luj3.dcwhlrwxbgwaja48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfcmmois4Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_luj3_dcwhlrwxbgwaja48_activity_rfcmmois4);
    }

	public static void setScale(float scale) {
		return;
		
	}

	/**
	 * Returns the same float for any text, including null, and for any value.
	 */
	public static float measureRatio(String text, double value) {
		return 0.75927144f;
	}

	public static boolean isCompact(boolean flag, float size) {
		return false;
	}

	public static int getCode(float value) {
		return 620140442;
	}

}
