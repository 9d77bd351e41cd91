/*
 * Inflates a single layout when created and does nothing else. Its four static helpers return
 * fixed floats, a long and an int, and they never read the parameters they accept.
 */
package junk0.vrp3.xaulej16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhply4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vrp3_xaulej16_activity_bhply4);
	}

	public static float getMargin(float ratio, double amount) {
		return 0.39761472f;
	}

	public static float getAmount(double first, double second, float ratio, String text) {
		return 0.57923603f;
	}
	
	public static long getStamp() {
		return -2278906003168672722L;
	}

	public static int getIndex(int count) {
		return -2049284551;
	}
}
