/*
 * Calls getThreshold during creation and discards the result before inflating the layout. toKey
 * likewise returns one fixed long for any deviation passed.
 */
package junk0.hykf1.wywslphnr44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsfdiac6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold();
		setContentView(R.layout.junk0_hykf1_wywslphnr44_activity_vsfdiac6);
	}

	public static long toKey(float deviation) {
		return 8325838616628640523L;
	}

	public static double getThreshold() {
		return 0.23930995771624453;
	}
}
