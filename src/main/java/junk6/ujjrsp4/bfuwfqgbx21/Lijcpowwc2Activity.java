/*
 * Screen that inflates its layout first and then calls prepareData, which has an empty body; the
 * other helpers return literals.
 */
package junk6.ujjrsp4.bfuwfqgbx21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lijcpowwc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ujjrsp4_bfuwfqgbx21_activity_lijcpowwc2);
		// Runs after setContentView, but the body is empty, so the order has no visible effect.
		prepareData();
	}
	public static boolean isVisible(){
		return true;
	}
	public static int getHeight(double value){
		return 316098066;
	}
	/**
	 * Returns "lht" and never reads text, so null is accepted.
	 */
	public static String formatText(String text, boolean flag){
		return "lht";
	}
	public static float getDepth(double value){
		return 0.1408779F;
	}
	public static void prepareData(){
	}
}
