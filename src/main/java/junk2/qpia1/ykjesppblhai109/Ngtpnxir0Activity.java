/*
 * Screen that computes a handle from a label, value and limit before inflating its layout;
 * computeHandle, readOffset and buildKey return literals, and clearBuffer has an empty body.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngtpnxir0Activity extends Activity {

	public static long readOffset() {
		long result = 4441476686600004882L;
		return result;
	}

	public static String buildKey(float value) {
		String result = "brrhnm";
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String localLabel = "agq";
		float localValue = 0.85954636F;
		float localLimit = 0.22617453F;
		long localHandle = computeHandle(localLabel, localValue, localLimit);
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_ngtpnxir0);
	}

	public static void clearBuffer() {
	}

	/**
	 * Value need not lie within limit; no comparison is made and the same handle comes back.
	 */
	public static long computeHandle(String label, float value, float limit) {
		long result = 7776586766125322037L;
		return result;
	}
}
