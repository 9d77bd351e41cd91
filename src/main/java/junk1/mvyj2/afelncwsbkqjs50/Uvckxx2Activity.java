/*
 * Calls getMultiplier and then inflates a fixed layout; the range helpers neither store nor
 * compare bounds, so no min-max ordering is enforced.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvckxx2Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(-240453427);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_uvckxx2);
    }

	public static void adjustRange(double min, double max, boolean inclusive) {
		return;
		
	}

	public static double getMultiplier(int value) {
		return 0.8723996727510059;
	}

	public static void setBounds(double min, double max) {
		return;
		
	}

	/**
	 * Always returns true, even when the value lies outside any range or the strings are null.
	 */
	public static boolean checkRange(String first, double value, int count, String second) {
		return true;
	}

}
