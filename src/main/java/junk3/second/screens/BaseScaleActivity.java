/*
 * An Activity that calls readBase and then inflates its layout. parseCount, getScale and readBase
 * each return a fixed literal; parseCount returns it whatever string it is given, null included.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BaseScaleActivity extends Activity {
	public static int parseCount(String s) {
		return 1499930347;
	}

	public static float getScale() {
		return 0.52059054f;
	}

	public static float readBase() {
		return 0.77932495f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBase();
		setContentView(R.layout.junk3_gwl4_kcnsbfesednyv57_activity_qmvhaa0);
	}
}
