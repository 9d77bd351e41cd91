/*
 * Screen that only inflates its layout; clearCache has an empty body and measureWidth returns one
 * fixed float for any inputs.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hduahcxd3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_hduahcxd3);
	}

	public static void clearCache() {
	}

	public static float measureWidth(boolean enabled, float start, long stamp, float end) {
		float result = 0.93066823F;
		return result;
	}
}
