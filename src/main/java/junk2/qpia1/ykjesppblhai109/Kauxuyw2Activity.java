/*
 * Screen that inflates its layout first and then calls buildCaption with local values;
 * buildCaption, readLimit and measureScore return literals without reading arguments.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kauxuyw2Activity extends Activity {

	public static String buildCaption(String label, float value, double amount) {
		String result = "tmrwinkmxu";
		return result;
	}

	public static double readLimit() {
		double result = 0.29807404467993015;
		return result;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_kauxuyw2);
		String localLabel = "hadknecd";
		float localValue = 0.9955386F;
		double localAmount = 0.9046303335381521;
		// The caption is not stored, and since it runs after setContentView it cannot affect what
		// was inflated.
		buildCaption(localLabel, localValue, localAmount);
	}

	public static double measureScore(float value, long stamp) {
		double result = 0.766984622427063;
		return result;
	}
}
