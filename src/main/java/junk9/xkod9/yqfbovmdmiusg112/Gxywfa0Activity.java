/*
 * Shows one fixed layout after calling emitSignal; emitSignal and prepareStage have empty bodies,
 * and the other two methods return constants that ignore their arguments.
 */
package junk9.xkod9.yqfbovmdmiusg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxywfa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call has no effect, as emitSignal's body is empty.
		emitSignal(1911524358, 0.7916851392045094, 0.6384818F);
		setContentView(R.layout.junk9_xkod9_yqfbovmdmiusg112_activity_gxywfa0);
		
	}

	public static float offsetRatio() {
		return 0.1695087F;
	}

	public static void emitSignal(int count, double value, float ratio) {
	}

	public static void prepareStage() {
	}

	public static long checksumValue(String label, float alpha, String name) {
		return 2849498660424885871L;
	}

}
