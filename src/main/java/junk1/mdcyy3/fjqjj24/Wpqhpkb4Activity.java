/*
 * Calls getLabel and then inflates a fixed layout; the four helpers return fixed strings or ints
 * and share no state.
 */
package junk1.mdcyy3.fjqjj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpqhpkb4Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk1_mdcyy3_fjqjj24_activity_wpqhpkb4);
    }

	public static String describeMode(boolean flag, float value) {
		return "kipjwyuerv";
	}

	/**
	 * Neither the value nor the id affects the result.
	 */
	public static int rankValue(double value, long id) {
		return -1973734473;
	}

	public static String getLabel() {
		return "vulqi";
	}

	public static int getPriority() {
		return -1744515044;
	}

}
