/*
 * Screen that runs applyLimit on a local count before inflating its layout; applyLimit and the
 * other helpers each return one literal, so eligibility is always true and expiry always false.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrqda5Activity extends Activity {

	public static String buildSubtitle(double amount, String text, int count) {
		String result = "kdqhipyky";
		return result;
	}

	public static boolean checkEligibility(float ratio, String name, double amount) {
		boolean result = true;
		return result;
	}

	public static double calculateDiscount(String code) {
		double result = 0.7311642239545394;
		return result;
	}

	/**
	 * Ignores start, end and strict; even a range where end precedes start yields false.
	 */
	public static boolean isExpired(boolean enabled, long start, long end, boolean strict) {
		boolean result = false;
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		int localCount = -1454984553;
		float localValue = applyLimit(localCount);
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_yrqda5);
	}

	public static float applyLimit(int limit) {
		float result = 0.7191459F;
		return result;
	}
}
