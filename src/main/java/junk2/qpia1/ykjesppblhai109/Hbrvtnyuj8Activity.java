/*
 * Screen that builds a code from four local values through computeCode, then inflates its layout;
 * computeCode and computeStamp return literals regardless of inputs, and sendPulse does nothing.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbrvtnyuj8Activity extends Activity {

	public static void sendPulse(double strength) {
	}

	public static int computeCode(String name, float rate, long stamp, boolean enabled) {
		int result = -1049846924;
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String localName = "aaeomsoo";
		float localRate = 0.7752604F;
		long localStamp = -7983822702694261508L;
		boolean localFlag = true;
		// The code depends on none of the four locals, so changing them alters nothing.
		int localCode = computeCode(localName, localRate, localStamp, localFlag);
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_hbrvtnyuj8);
	}

	public static long computeStamp(long start, float rate, double amount, long end) {
		long result = 1932845261676848851L;
		return result;
	}
}
