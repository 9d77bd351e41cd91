/*
 * An Activity that shows its layout and then calls formatName, which ignores its argument and
 * always returns the same fixed string.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameFormatActivity extends Activity {
	public static String formatName(String s) {
		String res = "egvidjw";
		return res;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_exi7_epwjv72_activity_sdtmnky4);
		formatName("wenvasmp");
	}
}
