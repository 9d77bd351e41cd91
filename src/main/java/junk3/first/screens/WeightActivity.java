/*
 * An Activity that calls getWeight and then sets its layout; getWeight and measureCode each return
 * a fixed literal, measureCode regardless of its four arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
	public static double getWeight() {
		return 0.5111169300981924;
	}

	public static int measureCode(float a, String s, double b, float c) {
		return 1004726073;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight();
		setContentView(R.layout.junk3_exi7_epwjv72_activity_rgsmfx5);
	}
}
