/*
 * Screen that tags a local stamp and name through applyTag before inflating its layout; each
 * helper returns a literal and reads none of its parameters.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqinnnij7Activity extends Activity {

	public static double readWeight() {
		double result = 0.1144803939016047;
		return result;
	}

	public static float computeMargin(String text, boolean enabled) {
		float result = 0.87294674F;
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		long localStamp = 7581212528558858751L;
		String localName = "ekiqvukgv";
		// The returned tag stays in a local and does not reach the views.
		String localValue = applyTag(localStamp, localName);
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_tqinnnij7);
	}

	public static String applyTag(long stamp, String name) {
		String result = "lwudye";
		return result;
	}
}
