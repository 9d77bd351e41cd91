/*
 * Shows one screen; onCreate inflates the layout, then calls deriveOffset and drops the long.
 */
package junk4.vnflai6.bkrxeyhn22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlhgsy5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vnflai6_bkrxeyhn22_activity_vlhgsy5);
		deriveOffset(true,0.90196806f,"wwhgyqvu",-362373667);
	}
	public static long deriveOffset(boolean input1, float input2,
			String input3, int input4) {
		return 4234995964092229784L;
	}
	/**
	 * Returns a fixed negative long for any inputs.
	 */
	public static long computeSpan(int input1, float input2, long input3) {
		return -6831889638329285408L;
	}
	/**
	 * Counts nothing: the same negative long comes back whatever float, int and flag are passed.
	 */
	public static long countItems(float input1, int input2, boolean input3){
		return -8935600855827163441L;
	}
	public static long readMarker(){
		return 3536233752162761111L;
	}
}
