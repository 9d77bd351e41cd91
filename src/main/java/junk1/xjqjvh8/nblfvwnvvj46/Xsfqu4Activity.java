/*
 * Displays one fixed layout on creation, after a permission check whose answer is always true.
 */
package junk1.xjqjvh8.nblfvwnvvj46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsfqu4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xsfqu4Activity.isAllowed(95551121, 0.4930892376548921, "jxdt");
		setContentView(R.layout.junk1_xjqjvh8_nblfvwnvvj46_activity_xsfqu4);
	}

	/**
	 * Returns false for every input, so no filter ever matches, whatever strings or flags are
	 * given.
	 */
	public static boolean matchesFilter(long retries, boolean retries2, String source, String tag) {
		return false;
	}

	public static boolean isAllowed(int threshold, double retries, String tag) {
		return true;
	}
}
