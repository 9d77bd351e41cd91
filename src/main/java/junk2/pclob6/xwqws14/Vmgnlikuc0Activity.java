/*
 * Screen that passes a value and name to applyStyle before inflating its layout; applyStyle has an
 * empty body, and buildFooter, parseFactor and buildBadge return literals for any input.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmgnlikuc0Activity extends Activity {

	public static void applyStyle(double value, String name) {
	}

	public static String buildFooter(int count, double amount, String text) {
		String result = "yksh";
		return result;
	}

	/**
	 * Returns the same factor for any text, including null, since text is never read.
	 */
	public static double parseFactor(String text) {
		double result = 0.978030153079496;
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		double localValue = 0.6411065553712442;
		String localName = "hsvqvjjgb";
		applyStyle(localValue, localName);
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_vmgnlikuc0);
	}

	public static String buildBadge(boolean enabled, long stamp, float ratio, double amount) {
		String result = "ftfaeui";
		return result;
	}
}
