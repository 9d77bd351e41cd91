/*
 * Shows one fixed layout after calling scoreValue, which returns the same double for any alpha and
 * count; that result is not kept.
 */
package junk9.xkod9.yqfbovmdmiusg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btepxauub1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreValue(0.6639028F, 189918503);
		setContentView(R.layout.junk9_xkod9_yqfbovmdmiusg112_activity_btepxauub1);
		
	}

	public static double scoreValue(float alpha, int count) {
		return 0.6080434532909245;
	}

}
