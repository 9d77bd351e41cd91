/*
 * During creation, calls getRatio and drops its value before inflating the layout. Both static
 * helpers return a fixed float whatever they are given.
 */
package junk0.hykf1.wywslphnr44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqcdpxou3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk0_hykf1_wywslphnr44_activity_iqcdpxou3);
	}

	public static float getRatio() {
		return 0.9438629F;
	}

	public static float adjustFactor(float index, String type, boolean precision, String offset) {
		return 0.114195526F;
	}
}
