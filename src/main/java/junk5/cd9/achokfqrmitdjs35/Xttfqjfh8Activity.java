/*
 * Shows one screen whose onCreate only runs base setup and inflates the layout; its static helpers
 * return fixed values and are not called here.
 */
package junk5.cd9.achokfqrmitdjs35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xttfqjfh8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_cd9_achokfqrmitdjs35_activity_xttfqjfh8);
	}

    public static double computeWobble(double input1, boolean input2,
			boolean input3) {
		return 0.624419869796242;
	}

    /**
     * Returns a fixed float for any value and flag.
     */
    public static float readDamping(float input1, boolean input2) {
		return 0.037565530f;
	}

    public static String buildNote(boolean input1, double input2,
			boolean input3) {
		return "jstvmsjh";
	}

    /**
     * Returns a fixed double; the string is not read, so null gives the same result.
     */
    public static double measureLoad(String input1) {
		return 0.862833361634756500;
	}

}
