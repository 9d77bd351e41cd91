/*
 * Displays one fixed layout on creation. Its sole helper returns a constant int, which is read
 * once and then dropped before the layout is set.
 */
package junk1.xjqjvh8.nblfvwnvvj46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btwxx0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Btwxx0Activity.getVersionCode();
		setContentView(R.layout.junk1_xjqjvh8_nblfvwnvvj46_activity_btwxx0);
	}

	public static int getVersionCode() {
		return -1870062206;
	}
}
