/*
 * Displays one fixed layout on creation. Both static helpers return constants that do not depend
 * on any argument.
 */
package junk1.vuug8.cyttdcrxyhmngb18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svloi3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// resolveCode yields the same int for any weight, string or flags, and it never reads the
		// string, so a null string would not throw either.
		Svloi3Activity.resolveCode(-7240132723126856116L, "sklqumy", true, true);
		setContentView(R.layout.junk1_vuug8_cyttdcrxyhmngb18_activity_svloi3);
	}

	public static boolean isReady() {
		return false;
	}

	public static int resolveCode(long weight, String interval, boolean retries, boolean interval3) {
		return 1942993452;
	}
}
