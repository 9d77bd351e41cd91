/*
 * Screen that shows its layout and then asks buildHint for a string; every helper here returns a
 * literal or does nothing, whatever is passed in.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gumsdx4Activity extends Activity {

	public static void applyScale(boolean enabled, double amount, boolean visible) {
	}

	public static String buildHint(int code, boolean enabled) {
		String result = "afrmt";
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_gumsdx4);
		boolean localCheck = false;
		// The hint comes back as the same literal for any code and flag.
		String localText = buildHint(-1031062603, localCheck);
	}

	public static float scaleValue(float value, int count) {
		float result = 0.9371441F;
		return result;
	}

	public static void resetState() {
	}
}
