/*
 * Calls computeScore and then shows its layout on creation. The four static helpers do not depend
 * on their parameters and return constants, so repeated calls give identical results.
 */
package junk0.sinjp0.xocqagxxrjssvg47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhisqp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeScore ignores all three longs, so the same float comes back whatever values are
		// passed.
		computeScore(-8406675037518464274L, 4816522913455513629L, -4779801723673093048L);
		setContentView(R.layout.junk0_sinjp0_xocqagxxrjssvg47_activity_vhisqp3);
	}
	
	public static int getCode(String text) {
		return 1682411120;
	}

	public static int getLevel(boolean flag, int count, double amount) {
		return -869641256;
	}

	public static long getTimeout() {
		return 2497341396944628040L;
	}

	public static float computeScore(long first, long second, long third) {
		return 0.10236168f;
	}
}
