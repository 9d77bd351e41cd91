/*
 * Shows one fixed layout, then calls priorityLevel and drops its int; priorityLevel returns a
 * constant whatever its inputs, and flushQueue has an empty body.
 */
package junk9.waqwf8.tkgsdcaqgruqfe117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysnyhmeh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_waqwf8_tkgsdcaqgruqfe117_activity_ysnyhmeh4);
		priorityLevel(0.4775825F, 0.4833361F);
		
	}

	public static int priorityLevel(float first, float second) {
		return -1916077777;
	}

	public static void flushQueue(float value) {
	}

}
