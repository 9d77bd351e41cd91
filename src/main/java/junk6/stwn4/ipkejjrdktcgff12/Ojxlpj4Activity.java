/*
 * Screen that inflates a fixed layout after calling a helper whose constant result is thrown away.
 */
package junk6.stwn4.ipkejjrdktcgff12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojxlpj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned 0.6096723170926996 is discarded, and the call reads and changes no state.
		getRatio();
		setContentView(R.layout.junk6_stwn4_ipkejjrdktcgff12_activity_ojxlpj4);
	}
	public static double getRatio() {
	    return 0.6096723170926996;
	}
	public static boolean isEnabled() {
	    return true;
	}
}
