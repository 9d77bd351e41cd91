/*
 * Inflates a single layout after a checkMatch call whose boolean result is discarded. All five
 * static helpers ignore their parameters: isValid and checkMatch always answer true, isExpired
 * always answers false, and computeDelay and computeFactor return fixed numbers.
 */
package junk2.kno2.vcoca89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnkbgixwc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkMatch("qkrleamubx", "sip", false, 0.42419893828768795d);
		setContentView(R.layout.junk2_kno2_vcoca89_activity_gnkbgixwc4);

	}

	public static boolean isValid(String value, double limit) {
		return true;
	}

	public static long computeDelay(float size, double limit, int retries) {
		return -4604173726228883676l;
	}

	/**
	 * The strings are never compared, so unequal or null lhs and rhs still give true, whatever
	 * strict is.
	 */
	public static boolean checkMatch(String lhs, String rhs, boolean strict, double limit) {
		return true;
	}

	public static boolean isExpired(long nonce, int offset) {
		return false;
	}

	public static double computeFactor(String lhs, double divisor) {
		return 0.9476978567432657d;
	}
	
}
