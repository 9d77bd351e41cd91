/*
 * Screen that inflates its layout and then asks buildMarker for a string; the build helpers return
 * literals whatever arguments they get, and flushQueue does nothing.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pysym1Activity extends Activity {

	public static String buildSuffix(boolean enabled, float ratio, double amount) {
		String result = "vinjdj";
		return result;
	}

	public static String buildMarker() {
		String result = "mhk";
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_pysym1);
		String localText = buildMarker();
	}

	public static void flushQueue() {
	}

	/**
	 * Same prefix for every ratio.
	 */
	public static String buildPrefix(float ratio) {
		String result = "msre";
		return result;
	}
}
