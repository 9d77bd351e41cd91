/*
 * Screen that fetches a batch id before inflating its layout; hashKey, normalizeRatio, getBatchId
 * and buildName return literals, so hashKey gives one value for every key and seed.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fftkn5Activity extends Activity {

	public static long hashKey(String key, long seed) {
		long result = -9054637926136334996L;
		return result;
	}

	/**
	 * Any ratio, including NaN, maps to the same float.
	 */
	public static float normalizeRatio(float ratio) {
		float result = 0.11848509F;
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		int localCode = getBatchId();
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_fftkn5);
	}

	public static int getBatchId() {
		return -1852860462;
	}

	public static String buildName() {
		String result = "dwssvr";
		return result;
	}
}
