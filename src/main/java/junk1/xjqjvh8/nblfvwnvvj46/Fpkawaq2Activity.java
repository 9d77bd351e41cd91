/*
 * Displays one fixed layout on creation, after building a message whose text is fixed. The helpers
 * answer with constants and ignore every argument.
 */
package junk1.xjqjvh8.nblfvwnvvj46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpkawaq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildMessage returns the same string for any three flags and any level, so the result
		// cannot vary with these literals.
		Fpkawaq2Activity.buildMessage(false, true, false, 0.21590841F);
		setContentView(R.layout.junk1_xjqjvh8_nblfvwnvvj46_activity_fpkawaq2);
	}

	public static void logEvent(String ratio, double offset) {

	}

	/**
	 * Returns true whatever its inputs, while checkState returns false for every input.
	 */
	public static boolean shouldRetry(float threshold, boolean threshold2, double level, float offset) {
		return true;
	}

	public static String buildMessage(boolean weight, boolean interval, boolean retries, float level) {
		return "mmeqeffpox";
	}

	public static boolean checkState(float offset, double threshold, float threshold2) {
		return false;
	}
}
