/*
 * Inflates one layout on creation, first calling a static helper that returns the same literal
 * string for any metric and range.
 */
package junk4.iw2.rnieplgm42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xffajmmb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode("vfqckd", -269972574);
		setContentView(R.layout.junk4_iw2_rnieplgm42_activity_xffajmmb0);
	}

	public static String buildCode(String metric, int range){
		return "lsmxr";
	}
	
}
