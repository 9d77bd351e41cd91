/*
 * Screen that hands three local values to prepareSlide before inflating its layout; prepareSlide,
 * trackEvent and logEntry have empty bodies, while formatCaption and countItems return literals
 * without reading their arguments.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvtwapgto8Activity extends Activity {

	public static String formatCaption(String prefix, float scale, String suffix) {
		String result = "drqgwafq";
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		double localAmount = 0.9644963398811792;
		float localRate = 0.66824234F;
		long localOffset = 8285912089447852482L;
		// Runs before setContentView, so any work added here happens before the views exist.
		prepareSlide(localAmount, localRate, localOffset);
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_rvtwapgto8);
	}

	public static int countItems(String first, String second, long stamp, float ratio) {
		int result = -1449255046;
		return result;
	}

	public static void prepareSlide(double amount, float rate, long offset) {
	}

	public static void trackEvent(float value, String name, String detail) {
	}

	public static void logEntry(double amount, String message, int level) {
	}
}
