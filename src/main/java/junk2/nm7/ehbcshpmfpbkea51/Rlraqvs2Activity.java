/*
 * onCreate calls isOpen, discards the true it always returns, and then sets the content view. The
 * three static helpers keep no shared state, and each returns one literal.
 */
package junk2.nm7.ehbcshpmfpbkea51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlraqvs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk2_nm7_ehbcshpmfpbkea51_activity_rlraqvs2);

	}

	public static boolean isOpen() {
		return true;
	}

	public static int computeRetry() {
		return -1899637712;
	}

	/**
	 * Neither n, level nor value changes the result.
	 */
	public static float computeScore(String value, int n, double level) {
		return 0.047858536f;
	}
	
}
