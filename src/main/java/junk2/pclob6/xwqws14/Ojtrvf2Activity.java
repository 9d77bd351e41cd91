/*
 * Screen that inflates its layout; computeDelay returns the same long literal whatever base and
 * counts it receives.
 */
package junk2.pclob6.xwqws14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojtrvf2Activity extends Activity {

	public static long computeDelay(long base, int first, int second) {
		long result = 6574259438668670562L;
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_pclob6_xwqws14_activity_ojtrvf2);
	}
}
