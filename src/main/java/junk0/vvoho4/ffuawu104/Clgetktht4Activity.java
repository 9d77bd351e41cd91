/*
 * Calls getPercent and then inflates its layout on creation. clearCache has an empty body, and
 * every other helper returns a constant whatever arguments it receives.
 */
package junk0.vvoho4.ffuawu104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clgetktht4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getPercent returns the same double each time and has no side effects, so this call could
		// move without changing behaviour.
		getPercent();
		setContentView(R.layout.junk0_vvoho4_ffuawu104_activity_clgetktht4);
	}

	public static void clearCache() {
	}

	public static long getStart(int count) {
		return 879369444087003403L;
	}
	
	public static double getPercent() {
		return 0.28768691049550354;
	}

	public static String getKey() {
		return "skkcmiiav";
	}
	
	public static long getTotal(long first, boolean flag, long second, long third) {
		return 3718751378242825727L;
	}

}
