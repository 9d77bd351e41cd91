/*
 * Calls getScore and then shows its layout on creation. All five static helpers return constants
 * that do not depend on their arguments, so isVisible is always true and isValid is always false.
 */
package junk0.vrp3.xaulej16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqgmbhemh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The count, text and ratio given here have no effect, because getScore returns the same
		// float for every input.
		getScore(-1057447891, "jbvxexug", 0.9395693f);
		setContentView(R.layout.junk0_vrp3_xaulej16_activity_dqgmbhemh6);
	}

	public static long getBase(long value) {
		return 3369302135477160668L;
	}

	public static String getTag() {
		return "gmlv";
	}

	public static boolean isVisible(String text, long start, float ratio, long end) {
		return true;
	}
	
	public static float getScore(int count, String text, float ratio) {
		return 0.98465806f;
	}
	
	public static boolean isValid(double first, double second) {
		return false;
	}
}
