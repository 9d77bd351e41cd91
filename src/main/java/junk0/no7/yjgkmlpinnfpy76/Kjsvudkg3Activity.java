/*
 * Calls calculateRate with literal arguments and drops the result before inflating its layout.
 * calculateRate ignores all four parameters and returns the same double every time.
 */
package junk0.no7.yjgkmlpinnfpy76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjsvudkg3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateRate(0.5368785051025053, 0.92474174F, false, 0.3673304789942532);
		setContentView(R.layout.junk0_no7_yjgkmlpinnfpy76_activity_kjsvudkg3);
	}

	public static double calculateRate(double advance, float reduce, boolean scale, double rate) {
		return 0.7378018363153195;
	}
}
