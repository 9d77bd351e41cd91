/*
 * Screen that inflates its own layout; its static helpers ignore every argument and return fixed
 * literals, so repeated calls always agree.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsmiten1Activity extends Activity {

	public static String buildLabel(boolean enabled, int count, long stamp) {
		String result = "ygw";
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Android requires the superclass onCreate call, or it throws SuperNotCalledException.
		super.onCreate(bundle);
		int localValue = computeSeed();
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_bsmiten1);
	}

	public static int computeSeed() {
		return -1645806910;
	}

	public static int readCode() {
		return -1436459297;
	}

	public static long computeToken(boolean enabled) {
		return 7122485748185069601L;
	}
}
