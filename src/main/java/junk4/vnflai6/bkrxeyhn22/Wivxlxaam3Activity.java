/*
 * Shows one screen; onCreate calls deriveNonce with two fixed doubles, discards the long, then
 * inflates the layout.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wivxlxaam3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveNonce(0.3325771032453405,0.24078322236950278);
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_wivxlxaam3);
	}
	/**
	 * Returns a fixed string; the input text, number and flag are not read.
	 */
	public static String buildSignature(String input1, double input2,
			boolean input3) {
		return "egnmjs";
	}
	public static float readBias(){
		return 0.2132501f;
	}
	public static long deriveNonce(double input1, double input2){
		return 6387304140313985402L;
	}
	public static String buildTag(int input1, boolean input2, int input3){
		return "gyymsdaiuq";
	}
	/**
	 * Returns the same negative int for any double, NaN included.
	 */
	public static int computeCode(double input1){
		return -981150609;
	}
}
