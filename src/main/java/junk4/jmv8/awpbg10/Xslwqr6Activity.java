/*
 * Inflates one layout on creation, then calls a static check that reports false for any counts and
 * strings.
 */
package junk4.jmv8.awpbg10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xslwqr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jmv8_awpbg10_activity_xslwqr6);
		isSupported(3295265598969712814L, "pvww", 1014706260391457141L, "trbk");
	}

	public static boolean isSupported(long count, String offset, long rate, String score){
		return false;
	}
	
}
