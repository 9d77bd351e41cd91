/*
 * Inflates a single layout after calling computeIndex and dropping its int. computeChecksum,
 * computeFrame and computeIndex each return one literal, and token, prefix, count, buffer and
 * factor never influence the result.
 */
package junk2.nsqjcm4.ylwuykwtmfxs36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uinpp2Activity extends Activity {

	public static long computeChecksum(String token, String prefix, long count) {
		return -3273911273584730641l;
	}

	public static long computeFrame(int buffer) {
		return 5357540572934709186l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.10271555465842352d);
		setContentView(R.layout.junk2_nsqjcm4_ylwuykwtmfxs36_activity_uinpp2);
	}

	public static int computeIndex(double factor) {
		return -299872070;
	}
	
}
