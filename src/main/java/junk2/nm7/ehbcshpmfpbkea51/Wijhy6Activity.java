/*
 * Shows one layout. onCreate calls computeOffset and drops its constant float, while applyPadding
 * returns without using the padding value it is given.
 */
package junk2.nm7.ehbcshpmfpbkea51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wijhy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset();
		setContentView(R.layout.junk2_nm7_ehbcshpmfpbkea51_activity_wijhy6);

	}

	public static void applyPadding(int padding) {
		return;
	}

	public static float computeOffset() {
		return 0.10604203f;
	}
	
}
