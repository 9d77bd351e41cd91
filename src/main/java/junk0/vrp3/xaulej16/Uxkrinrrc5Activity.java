/*
 * Sets its layout first and then calls refresh, which has an empty body. The remaining static
 * helpers return fixed floats and an int and ignore any parameters they take.
 */
package junk0.vrp3.xaulej16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxkrinrrc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vrp3_xaulej16_activity_uxkrinrrc5);
		// Unlike most sibling screens, this runs after setContentView, but refresh does nothing,
		// so the order makes no difference.
		refresh(-1188102427, 0.6469612f, 4444558700521287691L);
	}

	public static void refresh(int count, float ratio, long value) {

	}
	
	public static float getAlpha() {
		return 0.51807415f;
	}

	public static int getSize() {
		return 1389448596;
	}

	public static float getBeta(boolean flag, long value, String text) {
		return 0.8512972f;
	}

	public static float getGamma(boolean first, boolean second) {
		return 0.9420296f;
	}
	
}
