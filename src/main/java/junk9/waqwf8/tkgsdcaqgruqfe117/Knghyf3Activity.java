/*
 * Shows one fixed layout after calling weightValue, which returns a constant double that does not
 * depend on alpha or count; the result is dropped.
 */
package junk9.waqwf8.tkgsdcaqgruqfe117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knghyf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightValue(0.20592666F, -779745216);
		setContentView(R.layout.junk9_waqwf8_tkgsdcaqgruqfe117_activity_knghyf3);
		
	}

	public static double weightValue(float alpha, int count) {
		return 0.27069859512011796;
	}

}
