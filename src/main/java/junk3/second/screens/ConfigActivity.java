/*
 * An Activity that passes fixed values, including a local double, to applyConfig before setting
 * its layout; applyConfig has an empty body, so the call changes nothing.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConfigActivity extends Activity {
	public static void applyConfig(double a, boolean b, String s, float c) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double tmp0 = 0.5899594660250613;
		applyConfig(tmp0, true, "dpxfccr", 0.03675723f);
		setContentView(R.layout.junk3_gwl4_kcnsbfesednyv57_activity_ylporahu5);
	}
}
