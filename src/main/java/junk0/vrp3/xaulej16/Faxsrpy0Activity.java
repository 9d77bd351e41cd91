/*
 * Calls getBucket and then inflates its layout on creation; getBucket and getRate both return
 * fixed values and keep no state.
 */
package junk0.vrp3.xaulej16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Faxsrpy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The amount and ratio passed here are ignored by getBucket.
		getBucket(0.020394815188766624, 0.674152f);
		setContentView(R.layout.junk0_vrp3_xaulej16_activity_faxsrpy0);
	}

	public static int getBucket(double amount, float ratio) {
		return 1913826905;
	}
	
	public static double getRate() {
		return 0.23429635938805982;
	}
}
