/*
 * An Activity that calls adjustLevel before inflating its layout; adjustLevel ignores its float
 * and long arguments and always returns the same fixed float.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
	public static float adjustLevel(float a, long b) {
		return 0.6734561f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.9277493f, 2401561477684145956L);
		setContentView(R.layout.junk3_gwl4_kcnsbfesednyv57_activity_rjkcuggik6);
	}
}
