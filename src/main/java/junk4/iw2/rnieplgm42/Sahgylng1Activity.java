/*
 * Inflates one layout, then calls a static helper that returns a fixed string. The other helpers
 * either return constants or are void, and they share no state.
 */
package junk4.iw2.rnieplgm42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sahgylng1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_iw2_rnieplgm42_activity_sahgylng1);
		// Called after setContentView, but because it has no side effects the order makes no
		// difference.
		buildMessage(true, -774737697);
	}

	public static String buildMessage(boolean base, int range){
		return "lqqglf";
	}

	public static void applyLimit(double scale){
		
	}

	public static int computeIndex(String window, int scale, int score, long ratio){
		return -1331713203;
	}

	public static double computeMargin(double margin, long count, boolean base, String offset){
		return 0.8463734196130295;
	}
	
}
