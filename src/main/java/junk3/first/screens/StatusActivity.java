/*
 * An Activity that only inflates its layout on creation; isEnabled takes no input and always
 * returns true.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StatusActivity extends Activity {
	public static boolean isEnabled() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_exi7_epwjv72_activity_harqpgec0);
	}
}
