/*
 * Calls getDensity and then inflates its layout on creation. The four helpers return fixed
 * strings, a double and a float, and none of them read their arguments.
 */
package junk0.vvoho4.ffuawu104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpdjiqvep3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getDensity ignores both doubles, the flag and the count, so these values do not affect
		// anything.
		getDensity(0.8604429459431842, 0.18341334291071998, false, 151347647);
		setContentView(R.layout.junk0_vvoho4_ffuawu104_activity_jpdjiqvep3);
	}
	
	public static String getPrefix(int first, int second) {
		return "abw";
	}

	public static String getSuffix(float ratio, double amount) {
		return "ctanha";
	}

	public static double getDensity(double first, double second, boolean flag, int count) {
		return 0.909275098805775;
	}
	
	public static float getSpeed(int count) {
		return 0.23150575f;
	}

}
