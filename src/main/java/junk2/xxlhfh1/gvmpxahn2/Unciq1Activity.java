/*
 * Passes literal values to publishNotice, whose body is empty, and then inflates the layout. The
 * remaining helpers return literals independent of their arguments.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unciq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		publishNotice(1386734181, "hfmuvrb", true);
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_unciq1);
	}

	public static int countItems(String id) {
		return 35105976;
	}

	/**
	 * Returns true for every input, including a null salt, because salt is never dereferenced.
	 */
	public static boolean matchPattern(boolean limit, int scale, boolean name, String salt) {
		return true;
	}

	public static String getSuffix() {
		return "xhqbyh";
	}

	public static void publishNotice(int span, String key, boolean tag) {

	}

	public static int computeIndex(long height) {
		return 1873012340;
	}

}
