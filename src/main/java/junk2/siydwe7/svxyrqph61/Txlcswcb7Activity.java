/*
 * Calls checkKey with literal arguments before setting the layout; checkKey returns true for any
 * id and string, and its result is discarded.
 */
package junk2.siydwe7.svxyrqph61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txlcswcb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkKey(-8364871210980236679l, "erqabk");
		setContentView(R.layout.junk2_siydwe7_svxyrqph61_activity_txlcswcb7);
	}

	public static boolean checkKey(long id, String scale) {
		return true;
	}

}
