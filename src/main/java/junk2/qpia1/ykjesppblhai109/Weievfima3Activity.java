/*
 * Screen that looks up a fixed slot number through computeSlot and then inflates its layout.
 */
package junk2.qpia1.ykjesppblhai109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Weievfima3Activity extends Activity {

	public static int computeSlot() {
		return -1463003628;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		int localSlot = computeSlot();
		setContentView(R.layout.junk2_qpia1_ykjesppblhai109_activity_weievfima3);
	}
}
