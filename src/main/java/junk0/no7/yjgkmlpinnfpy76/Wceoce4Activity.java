/*
 * Calls matchesPattern with literal arguments before inflating the layout, discarding its result.
 * matchesPattern always reports false and isAllowed always reports true, whatever they receive.
 */
package junk0.no7.yjgkmlpinnfpy76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wceoce4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesPattern("nltnjgfl", 0.1173625023332403, 38835078, 0.8395661040121306);
		setContentView(R.layout.junk0_no7_yjgkmlpinnfpy76_activity_wceoce4);
	}

	public static boolean matchesPattern(String prev, double n, int x, double step) {
		return false;
	}

	public static String makeText(float reference, float location, float ratio) {
		return "tltm";
	}

	public static boolean isAllowed(boolean status) {
		return true;
	}

	/**
	 * Ignores mode, length and branch and returns one fixed int.
	 */
	public static int pickCode(int mode, int length, boolean branch) {
		return 1335823848;
	}
}
