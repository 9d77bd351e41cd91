/*
 * Calls getTimestamp on creation and discards its literal result before setting the layout. Of the
 * other helpers, two have empty bodies and one returns a literal long.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuerihf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTimestamp();
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_wuerihf6);
	}

	public static void flushBuffer(long salt, double scale, long status, int id) {

	}

	public static long lookupId(String width, boolean count, double weight) {
		return 7528305471381977656l;
	}

	/**
	 * The value is a literal, identical on every call.
	 */
	public static long getTimestamp() {
		return -1357087066906564732l;
	}

	public static void clearMarker(long offset) {

	}

}
