/*
 * Displays a single layout after calling isAllowed and ignoring its answer. computeFactor and
 * computeCount likewise return constants without looking at their inputs.
 */
package junk2.nm7.ehbcshpmfpbkea51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqacqpdhx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed("nejhm", "imvdtxkayh", 992666363, 0.040231655244283515d);
		setContentView(R.layout.junk2_nm7_ehbcshpmfpbkea51_activity_cqacqpdhx3);

	}

	public static double computeFactor(double min, float threshold, String mode) {
		return 0.8915950527530447d;
	}

	/**
	 * Grants true for any seed, value, level or scale, including null strings, since neither
	 * string is read.
	 */
	public static boolean isAllowed(String seed, String value, int level, double scale) {
		return true;
	}

	public static int computeCount(double factor, long count) {
		return 865515735;
	}
	
}
