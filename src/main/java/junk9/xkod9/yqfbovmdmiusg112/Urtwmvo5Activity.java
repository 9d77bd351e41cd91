/*
 * Shows one fixed layout after calling dampingFactor, which returns the same float for either
 * value of enabled; the result is dropped.
 */
package junk9.xkod9.yqfbovmdmiusg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urtwmvo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dampingFactor(true);
		setContentView(R.layout.junk9_xkod9_yqfbovmdmiusg112_activity_urtwmvo5);
		
	}

	public static float dampingFactor(boolean enabled) {
		return 0.79005545F;
	}

}
