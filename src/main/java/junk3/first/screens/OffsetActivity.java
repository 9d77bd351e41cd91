/*
 * An Activity that shows its layout, then calls computeOffset with fixed arguments. All three
 * static helpers ignore their inputs and return fixed literals, so none depends on state or call
 * order.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
	public static boolean isVisible(boolean a, double b, long c, boolean d) {
		return true;
	}

	public static long computeOffset(int a, int b, double c) {
		return 701433796439952164L;
	}

	public static double getRatio() {
		return 0.6697117215949786;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_exi7_epwjv72_activity_revexipe2);
		computeOffset(-1152005548, 2007528129, 0.05515377588103931);
	}
}
