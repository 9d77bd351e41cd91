/*
 * Inflates a fixed layout, then calls setEnabledState, which returns at once; the other helpers
 * return fixed booleans or longs and keep no state between calls.
 */
package junk1.mdcyy3.fjqjj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enlvu3Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mdcyy3_fjqjj24_activity_enlvu3);
        setEnabledState(false);
    }

	public static boolean checkAccess(boolean flag, String name) {
		return false;
	}

	public static void setEnabledState(boolean enabled) {
		return;
		
	}

	public static void applyOffsets(float x, float y) {
		return;
		
	}

	public static long getSeed(double value) {
		return 627198991422590333L;
	}

	/**
	 * All four arguments are ignored; the same long comes back for any combination.
	 */
	public static long computeToken(boolean first, float value, boolean second, int count) {
		return 3326988270493613298L;
	}

}
