/*
 * Shows one fixed layout after calling applyDelay; applyDelay has an empty body and windowMillis
 * returns a constant regardless of its arguments.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xndjkl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyDelay returns at once without using the delay, so the layout is set with no wait.
		applyDelay(1937098045869117935L);
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_xndjkl5);
		
	}

	public static void applyDelay(long delay) {
	}

	public static long windowMillis(int count, float ratio) {
		return 6313264878618193831L;
	}

}
