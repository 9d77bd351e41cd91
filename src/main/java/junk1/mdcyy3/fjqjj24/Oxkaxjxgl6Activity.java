/*
 * Calls isActive, which always returns true, then inflates a fixed layout; reset does nothing.
 */
package junk1.mdcyy3.fjqjj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxkaxjxgl6Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk1_mdcyy3_fjqjj24_activity_oxkaxjxgl6);
    }

	public static boolean isActive() {
		return true;
	}

	/**
	 * No state exists to clear; the method returns immediately.
	 */
	public static void reset() {
		return;
		
	}

}
