/*
 * Calls an empty prepare method and then inflates a layout on creation; getFactor returns one
 * constant double for any input.
 */
package junk0.vrp3.xaulej16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aknlw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare(747796126754888574L);
		setContentView(R.layout.junk0_vrp3_xaulej16_activity_aknlw3);
	}

	public static double getFactor(int count, String text, long value, float ratio) {
		return 0.6868958940759348;
	}

	/**
	 * The body is empty, so calling it before setContentView has no effect on the screen.
	 */
	public static void prepare(long value) {
	}
}
