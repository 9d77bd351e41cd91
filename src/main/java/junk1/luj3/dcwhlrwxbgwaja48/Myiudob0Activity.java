/*
 * Inflates a fixed layout, then calls a label builder whose output depends on none of its inputs.
 */
package junk1.luj3.dcwhlrwxbgwaja48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myiudob0Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_luj3_dcwhlrwxbgwaja48_activity_myiudob0);
        buildLabel(-1032685405, -575288689, -8138537644792650731L, false);
    }

	/**
	 * Ignores all four arguments and returns the same string literal on every call.
	 */
	public static String buildLabel(int first, int second, long value, boolean flag) {
		return "lnxuutdy";
	}

}
