/*
 * Calls getLabel and then sets its layout on creation; getLabel returns one fixed string no matter
 * what ratio or flag it receives.
 */
package junk0.vvoho4.ffuawu104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvcqbw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel(0.748642f, false);
		setContentView(R.layout.junk0_vvoho4_ffuawu104_activity_jvcqbw2);
	}

	public static String getLabel(float ratio, boolean flag) {
		return "iokm";
	}

}
