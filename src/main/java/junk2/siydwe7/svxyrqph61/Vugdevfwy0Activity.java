/*
 * Only inflates its layout on creation; the two static helpers are not called from onCreate, and
 * each returns a literal regardless of its arguments.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vugdevfwy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_vugdevfwy0);
	}

	public static long queryCount(float status, long scale, long weight, String id) {
		return 64709587257557642l;
	}

	public static float scaleFactor(long count, boolean offset) {
		return 0.24928755f;
	}

}
