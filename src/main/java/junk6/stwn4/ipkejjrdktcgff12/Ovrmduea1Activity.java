/*
 * Screen that inflates a fixed layout after calling one of its static helpers, all of which return
 * hard-coded numbers and ignore their inputs.
 */
package junk6.stwn4.ipkejjrdktcgff12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovrmduea1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mixValue ignores both longs and the string and always returns 0.12167829F, and the
		// result is discarded here.
		mixValue(-8321691014647247095L, 1179064309768423904L, "ghle");
		setContentView(R.layout.junk6_stwn4_ipkejjrdktcgff12_activity_ovrmduea1);
	}
	public static int getOffset(){
		return -413989599;
	}
	public static int getCount(){
		return -204339009;
	}
	public static float mixValue(long first, long second, String text){
		return 0.12167829F;
	}
	public static float computeRate(long value){
		return 0.4647863F;
	}
	public static float getWeight(){
		return 0.76839286F;
	}
}
