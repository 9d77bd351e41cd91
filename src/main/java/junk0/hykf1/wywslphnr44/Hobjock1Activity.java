/*
 * Calls buildLabel during creation, discards its result, then inflates the activity's layout.
 * buildLabel ignores all four arguments and always returns the same literal string.
 */
package junk0.hykf1.wywslphnr44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hobjock1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-912528137, 0.2708993374556248, -750374782, -722493695);
		setContentView(R.layout.junk0_hykf1_wywslphnr44_activity_hobjock1);
	}

	public static String buildLabel(int precision, double angle, int radius, int value) {
		return "tjptvgn";
	}
}
