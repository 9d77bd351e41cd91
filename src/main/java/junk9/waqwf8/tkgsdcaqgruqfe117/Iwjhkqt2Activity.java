/*
 * Shows one fixed layout after calling tokenId and dropping its long; trimWindow is empty and the
 * other methods return constants, reading none of their arguments.
 */
package junk9.waqwf8.tkgsdcaqgruqfe117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwjhkqt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tokenId(0.7466443330926518, false, 0.1852224217334777, "jio");
		setContentView(R.layout.junk9_waqwf8_tkgsdcaqgruqfe117_activity_iwjhkqt2);
		
	}

	public static void trimWindow(int count, float ratio) {
	}

	/**
	 * Returns true for every input, including null strings.
	 */
	public static boolean isAllowed(String name, double value, String label, boolean enabled) {
		return true;
	}

	public static int bucketIndex(double value) {
		return 1661723286;
	}

	/**
	 * Same int for any value.
	 */
	public static int slotCount(double value) {
		return 480991598;
	}

	public static long tokenId(double value, boolean enabled, double delta, String label) {
		return 922249760445987460L;
	}

}
