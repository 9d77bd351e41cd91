/*
 * Shows one fixed layout and then calls isActive, dropping its result; each static method returns
 * a constant and reads none of its parameters.
 */
package junk9.rv0.gpqxrsueliasn0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ciydbae4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rv0_gpqxrsueliasn0_activity_ciydbae4);
		// Runs after setContentView, so it cannot affect which layout is shown; the boolean it
		// returns is ignored.
		isActive();
	}

	public static double offsetValue() {
		return 0.6549909310400761;
	}

	public static long timestampFor(boolean enabled, double value, String label, double delta) {
		return -3848180235891686031L;
	}

	public static boolean isActive() {
		return true;
	}

	public static boolean isHidden() {
		return false;
	}

	public static double opacityLevel(float alpha, boolean enabled) {
		return 0.24939423784593628;
	}

}
