/*
 * Screen that parses a rate from a local name before inflating its layout; parseRate, buildTag and
 * computeIndex each return one literal, whatever is passed.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nexvh4Activity extends Activity {

	public static String buildTag(long stamp) {
		String result = "aykejf";
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String localName = "pjgamvojeh";
		double localRate = parseRate(localName);
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_nexvh4);
	}

	public static int computeIndex(float start, long stamp, float end) {
		int result = 1496183824;
		return result;
	}

	/**
	 * The text is never parsed, so malformed input cannot throw.
	 */
	public static double parseRate(String text) {
		double result = 0.32544817359990585;
		return result;
	}
}
